/*
 * Runs a TaskApiCall through zzd and zzbo.zzb against a StringBuilder client and checks how each
 * outcome settles the shared task. A normal return sets the result, and a RemoteException becomes
 * an ApiException with status 19. A DeadObjectException also makes zzb return false, and a runtime
 * exception is kept unchanged. Because the source is a field, a test can settle it first to see
 * that the first outcome wins.
 */
package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

public class TaskApiCallTest {
    private final TaskCompletionSource<String> source = new TaskCompletionSource<>();
    private final Task<String> task = source.getTask();

    /**
     * failure picks the outcome and runs is what zzb must return; the task must be complete either
     * way.
     */
    private void run(Exception failure, boolean runs) {
        // Sets the client's name as the result, or throws the failure it was given.
        TaskApiCall<StringBuilder, String> call = new TaskApiCall<>() {
            @Override
            protected void doExecute(StringBuilder client, TaskCompletionSource<String> result) throws RemoteException {
                // DeadObjectException is a RemoteException, so it is rethrown here too.
                if (failure instanceof RemoteException) {
                    throw (RemoteException) failure;
                } else if (failure != null) {
                    throw (RuntimeException) failure;
                }
                result.setResult(client.toString());
            }
        };
        zzbo<StringBuilder> connection = new zzbo<>(new StringBuilder("client"));
        assertEquals(runs, connection.zzb(new zzd<>(0, call, source)));
        assertTrue(task.isComplete());
    }

    @Test
    public void aCallThatSucceedsSetsTheResult() {
        run(null, true);
        assertTrue(task.isSuccessful());
        assertEquals("client", task.getResult());
    }

    @Test
    public void aRemoteFailureFailsTheTaskWithStatus19() {
        run(new RemoteException("link lost"), true);
        assertEquals(19, ((ApiException) task.getException()).getStatusCode());
        // The text is the status code, then the exception's simple class name and its message.
        assertEquals("19: RemoteException: link lost", task.getException().getMessage());
    }

    @Test
    public void aDeadConnectionFailsTheTaskAndReportsTheCallNotRun() {
        // The task still fails with status 19, even though zzb reports that the call did not run.
        run(new DeadObjectException("gone"), false);
        assertEquals("19: DeadObjectException: gone", task.getException().getMessage());
    }

    @Test
    public void aRuntimeFailureFailsTheTaskWithThatException() {
        IllegalStateException failure = new IllegalStateException("bad state");
        run(failure, true);
        assertSame(failure, task.getException());
    }

    @Test
    public void aLaterFailureKeepsTheFirstResult() {
        source.setResult("first");
        run(new IllegalStateException("late"), true);
        assertEquals("first", task.getResult());
    }
}

/*
 * Marks a Future type that adds nothing to Future's own methods.
 */
package com.google.android.gms.internal;

import java.util.concurrent.Future;

public interface zzalt<V> extends Future<V>
{
}

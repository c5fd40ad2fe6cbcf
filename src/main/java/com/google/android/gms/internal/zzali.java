/*
 * Makes futures already completed with a given value, using a private CompletableFuture subclass
 * that also implements zzalt.
 */
package com.google.android.gms.internal;

import java.util.concurrent.CompletableFuture;

public final class zzali
{
   private static final class zzalj<V> extends CompletableFuture<V> implements zzalt<V>
   {
   }

   /**
    * A future already done with the value.
    */
   public static <V> zzalt<V> zzh(V value)
   {
      zzalj<V> future = new zzalj<>();
      future.complete(value);
      return future;
   }
}

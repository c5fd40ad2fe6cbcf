/*
 * Declares a type with no members that zza uses as a parameter type.
 */
package com.google.android.gms.common.api.internal;

final class zzae {
}

// Stand-in for the support library's NonNull annotation, in the fgl package that this app's copy uses.
package fgl.android.support.annotation;

public @interface NonNull {
}

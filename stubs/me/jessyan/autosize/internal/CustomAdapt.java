// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (not served by the registry):
// a page that tells the screen adaptation which side its design size is based on and that size in dp.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}

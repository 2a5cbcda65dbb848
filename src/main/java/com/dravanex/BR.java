package com.dravanex;

/** The ids of the layouts' binding variables, passed to ViewDataBinding.setVariable. */
public class BR {
    public static final int _all = 0;
    public static final int description = 1;
    public static final int friend = 6;
    public static final int gift = 7;
    public static final int imageUrl = 8;
    public static final int item = 9;
    public static final int listener = 10;
    public static final int sameSender = 11;
    public static final int name = 13;
    public static final int payment = 14;
    public static final int sharedViewModel = 15;
    public static final int text = 16;
    public static final int time = 17;
    public static final int tintColor = 18;
    public static final int title = 19;
    public static final int profile = 20;
    public static final int avatarUrl = 21;
    public static final int viewModel = 23;
    // The dialogs' layouts bind their view model on the same variable as the screens.
    public static final int dialogVM = viewModel;
}

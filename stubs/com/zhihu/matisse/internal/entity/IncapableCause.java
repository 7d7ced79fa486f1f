// Stand-in for Matisse's IncapableCause (com.zhihu.matisse.internal.entity.IncapableCause): why an
// item may not be selected, and how to tell the user.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    /** Tell the user in a dialog. */
    public static final int DIALOG = 1;

    private final int form;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}

/*
 * Gives ProgressDialogFragment a name in this package without adding or changing any behaviour.
 */
package com.valsano.truckbroker.moudle.main.fragment;

import com.valsano.truckbroker.widgets.dialog.ProgressDialogFragment;

public class ProgressDialog extends ProgressDialogFragment {
}

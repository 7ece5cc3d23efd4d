/*
 * Builds a fixed alert dialog that explains the three balance bands. It takes no arguments and
 * keeps no state between showings.
 */
package com.pelredor.sharebike.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 余额等级说明: what the three balance levels of the protection detail mean.
 */
public class HelpDetailColorFragmentDialog extends RxAppCompatDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button has a null listener, so a tap only dismisses the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle("余额等级说明")
                .setMessage("余额不足5元: 余额过低，请及时充值，余额用尽后保障将被冻结\n"
                        + "余额5元至10元: 余额偏低，建议充值\n"
                        + "余额10元以上: 余额充足，保障正常")
                .setPositiveButton("知道了", null)
                .create();
    }
}

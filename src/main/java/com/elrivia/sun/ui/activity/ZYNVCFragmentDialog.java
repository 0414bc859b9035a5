package com.elrivia.sun.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The human verification the server asks for before it sends a text-message code. The vendor's
 * slider that would hand a session id and signature to the callback is a sign-in service that is
 * not rebuilt here: this plain stand-in shows the server's message and closes, handing nothing on.
 */
public class ZYNVCFragmentDialog extends DialogFragment {

    public static ZYNVCFragmentDialog makeDialog(FragmentManager manager, String message, NVCFinishCallback callback) {
        ZYNVCFragmentDialog dialog = new ZYNVCFragmentDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        dialog.setArguments(args);
        dialog.show(manager, "ZYNVCFragmentDialog");
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton("关闭", null)
                .create();
    }
}

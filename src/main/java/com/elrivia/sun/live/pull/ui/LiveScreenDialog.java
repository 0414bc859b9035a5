/*
 * Shows a single live message in a full-screen dialog. The data-bound view model receives the
 * message and the dialog's dismiss as its close action.
 */
package com.elrivia.sun.live.pull.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrivia.sun.databinding.DialogLiveScreenBinding;
import com.elrivia.sun.live.pull.vm.LiveScreenDialogViewModel;
import com.elrivia.sun.model.live.entity.LiveMessageEntity;

/** Shows one live message on the whole screen; a tap on it closes the dialog. */
public class LiveScreenDialog {
    private LiveMessageEntity liveMessageEntity;

    public LiveScreenDialog setLiveMessageEntity(LiveMessageEntity entity) {
        liveMessageEntity = entity;
        return this;
    }

    public Dialog show(Context context) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        DialogLiveScreenBinding binding = DialogLiveScreenBinding.inflate(LayoutInflater.from(context));
        // The view model closes the dialog by calling dismiss, so its click handling needs no
        // reference to the dialog.
        binding.setVm(new LiveScreenDialogViewModel(liveMessageEntity, dialog::dismiss));
        // This fills the bound views right away, before the dialog is shown.
        binding.executePendingBindings();
        // The content matches the screen's width and wraps its own height.
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        return dialog;
    }
}

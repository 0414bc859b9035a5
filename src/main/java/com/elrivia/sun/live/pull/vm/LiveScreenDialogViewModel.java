/*
 * Reads the message's text once, when it is built, into the fields its dialog binds, decides
 * whether that text is shown as a picture, and hands closing back to the caller.
 */
package com.elrivia.sun.live.pull.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrivia.sun.model.live.entity.LiveMessageEntity;

import java.util.Locale;

/** A live message shown on the whole screen: its text, or its picture when the text is a picture's address. */
public class LiveScreenDialogViewModel {
    private final ObservableField<String> content = new ObservableField<>();
    private final ObservableBoolean isImage = new ObservableBoolean();
    private final Runnable onClose;

    public LiveScreenDialogViewModel(LiveMessageEntity message, Runnable onClose) {
        this.onClose = onClose;
        String text = message == null ? null : message.getContent();
        content.set(text);
        isImage.set(text != null && text.toLowerCase(Locale.ROOT).matches("https?://\\S+\\.(jpg|jpeg|png|gif|webp)(\\?\\S*)?"));
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public ObservableBoolean is_image() {
        return isImage;
    }

    public void close() {
        onClose.run();
    }
}

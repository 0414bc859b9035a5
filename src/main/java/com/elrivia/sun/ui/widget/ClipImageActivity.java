package com.elrivia.sun.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The clip screen of a picked picture (PickImageDialog.gotoClipActivity): shows the picture and
 * hands it back with ISCUT true once the user takes it. It cuts nothing: the picture goes back whole.
 */
public class ClipImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView picture = new ImageView(this);
        picture.setImageURI(getIntent().getData());
        Button use = new Button(this);
        use.setText("使用");
        use.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().setData(getIntent().getData()).putExtra("ISCUT", true));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(use);
        setContentView(layout);
    }
}

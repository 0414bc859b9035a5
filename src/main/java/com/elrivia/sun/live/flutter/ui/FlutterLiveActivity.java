package com.elrivia.sun.live.flutter.ui;

import com.elrivia.sun.ui.activity.FlutterFragmentActivity;

/**
 * A live room's Flutter page (create, detail, room...), opened in its own task from another
 * Flutter page; it hosts its route as FlutterFragmentActivity does.
 */
public class FlutterLiveActivity extends FlutterFragmentActivity {
}

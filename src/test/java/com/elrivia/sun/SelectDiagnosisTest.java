/*
 * Starts the diagnosis picker with a record id and a Messenger, searches, taps the single match,
 * and checks that the picker sends one message back and finishes. pick is shared with other tests.
 * It waits for the first load, types the search and waits until the adapter's data holds one item.
 * It then lays the list out so a view holder exists, checks that row's text and clicks it.
 */
package com.elrivia.sun;

import static com.elrivia.sun.StartTest.idleUntil;
import static com.elrivia.sun.StartTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.doctor.R;
import com.elrivia.sun.server.StubServer;
import com.elrivia.sun.ui.activity.LoginActivity;
import com.selnotor.medicalRecord.SelectDiagnosisActivity;
import com.selnotor.medicalRecord.model.Diagnosis;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The diagnosis picker, started as the record rows start it, searched and picked. */
@RunWith(RobolectricTestRunner.class)
public class SelectDiagnosisTest {

    @Test
    public void aSearchedDiagnosisIsPickedAndSentBack() throws Exception {
        StubServer.ensureStarted();
        LoginActivity loggedIn = login("13800000001", "123456");
        idleUntil(loggedIn::isFinishing);

        List<Message> received = new ArrayList<>();
        Intent intent = new Intent(loggedIn, SelectDiagnosisActivity.class);
        intent.putExtra("record_id", 301L);
        // The Handler runs on the main looper, so replies arrive only while the test idles it;
        // Message.obtain(m) copies each one because the framework recycles the original once
        // handling returns.
        intent.putExtra("HANDLER", new Messenger(new Handler(Looper.getMainLooper(), m -> received.add(Message.obtain(m)))));
        SelectDiagnosisActivity picker = pick(intent, "高血压", "原发性高血压");
        idleUntil(() -> !received.isEmpty());
        // The reply must carry what 1 and a DATA string that parses as a Diagnosis whose name is
        // the picked one.
        assertEquals(1, received.get(0).what);
        assertEquals("原发性高血压", JSON.parseObject(received.get(0).getData().getString("DATA"), Diagnosis.class).name);
        assertTrue(picker.isFinishing());
    }

    /** Opens the picker that a record row started, searches for search and taps the one row found, which shows name. */
    static SelectDiagnosisActivity pick(Intent intent, String search, String name) throws Exception {
        SelectDiagnosisActivity picker = Robolectric.buildActivity(SelectDiagnosisActivity.class, intent).setup().visible().get();
        RecyclerView list = picker.findViewById(R.id.rcy_list);
        // At least five rows must load first, so that the narrowing to one below is a real change.
        idleUntil(() -> list.getAdapter().getItemCount() >= 5);

        ((EditText) picker.findViewById(R.id.input_et)).setText(search);
        // 600 ms of looper time lets any delayed search set off by the text change fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // the search narrows the rows to one (the adapter also counts its load-more footer)
        idleUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // An explicit measure and layout makes sure a view holder is bound at position 0; without
        // one, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_tv);
        assertEquals(name, row.getText().toString());

        // The picker is returned so that callers can check it finished after the click.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return picker;
    }
}

/*
 * Represents one service appointment shown as a selectable list item, with a name, type, start
 * time and the matters attached to it. The public selected flag decides which background and dot
 * drawables the item shows. inCompleteList fills a given LinearLayout with one view per matter.
 */
package com.elrivia.sun.entity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.sun.doctor.R;
import com.elrivia.sun.vm.BaseItem;
import com.selnotor.im.view.InCompleteView;

import java.util.List;

public class FinishServiceData extends BaseItem {

    private String name;

    private String type;

    private String begin_time;

    private boolean is_finish_matter;

    private int appointment_id;

    private List<MattersDTO> matters;

    /**
     * Read by background and dot. Assigning it does not by itself refresh any view.
     */
    public boolean selected;

    @Override
    public int getLayoutId() {
        return R.layout.item_finish_service;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public boolean isIs_finish_matter() {
        return is_finish_matter;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public List<MattersDTO> getMatters() {
        return matters;
    }

    public static class MattersDTO {
        private String name;

        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public int background() {
        return selected ? R.drawable.bg_green_1s_shape : R.drawable.bg_gray_1s_shape;
    }

    public int dot() {
        return selected ? R.drawable.ic_service_dot_selected : R.drawable.ic_service_dot;
    }

    /**
     * Rebuilds the layout's children from matters, clearing them first so repeated calls do not
     * stack rows, and always returns true. When matters is null, it leaves the layout untouched.
     */
    public boolean inCompleteList(LinearLayout linearLayout) {
        if (matters == null) return true;
        linearLayout.removeAllViews();
        for (int i = 0; i < matters.size(); i++) {
            MattersDTO matter = matters.get(i);
            InCompleteView inCompleteView = new InCompleteView(linearLayout.getContext(), matter);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the width and takes
            // its own height.
            linearLayout.addView(inCompleteView, new LinearLayout.LayoutParams(-1, -2));
            // A 2-pixel divider follows every matter except the first and the last. With three
            // matters only the middle one is followed by a divider, and with one or two matters
            // none is added.
            if (i != 0 && i != matters.size() - 1) {
                View space = new View(linearLayout.getContext());
                space.setBackgroundColor(Color.parseColor("#EBEDF0"));
                linearLayout.addView(space, new LinearLayout.LayoutParams(-1, 2));
            }
        }
        return true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setIs_finish_matter(boolean is_finish_matter) {
        this.is_finish_matter = is_finish_matter;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setMatters(List<MattersDTO> matters) {
        this.matters = matters;
    }

    /**
     * Prefixes the raw begin_time string with a label, so a null begin_time shows as the text
     * null.
     */
    public String formatBeginTime() {
        return "开始时间:" + begin_time;
    }
}

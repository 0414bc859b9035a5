package com.elrivia.sun.entity;

/** An option of a question: its code and score, whether it is picked, and the text typed for it. */
public class Options extends androidx.databinding.BaseObservable {
    public long id;
    public String option_code;
    public String content;
    public int score;
    public boolean selected;
    public boolean enabled = true;
    public String inputContent;
    public boolean isRefill;
    /** An InputType value for the option's text box. */
    public int only_number;
    /** The longest text the option takes. */
    public int size;

    public long getId() { return id; }
    public String getOption_code() { return option_code; }
    public String getContent() { return content; }
    public int getScore() { return score; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getInputContent() { return inputContent; }
    public void setInputContent(String inputContent) { this.inputContent = inputContent; }

    /** An option that loads the prescription: opens the drug picker of the question's add-drug row ("98"). */
    public void loadPrescriptions(android.content.Context context, com.elrivia.sun.ui.adapter.core.SortedListAdapter adapter) {
        if (adapter != null && adapter.get("98") instanceof com.elrivia.sun.vm.ItemAddPrescription2) {
            ((com.elrivia.sun.vm.ItemAddPrescription2) adapter.get("98")).importDrugs(context, adapter, true);
        }
    }
}

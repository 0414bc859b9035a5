package com.elrivia.sun.entity;

/**
 * Whether the AI helper (Xiaozhao) entry shows for the doctor, and the stage the doctor reached.
 */
public class XiaozhaoEntry {
    private boolean show_xiaozhao;
    private String hit_stage;
    private String hit_stage_desc;

    public boolean isShow_xiaozhao() {
        return show_xiaozhao;
    }

    public String getHit_stage() {
        return hit_stage;
    }

    public String getHit_stage_desc() {
        return hit_stage_desc;
    }
}

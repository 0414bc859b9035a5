package com.elrivia.sun.entity;

import com.elrivia.sun.vm.BaseItem;

/**
 * A questionnaire template or scale of the doctor's list: its id and name, whether it is the
 * default or the platform's, its question count (size), and the list it shows in (type TEMPLATE or
 * SCALE).
 */
public class AddTemplateScale extends BaseItem {
    public int id;
    public String name;
    public boolean default_template;
    public boolean platform;
    public int size;
    public boolean doctorTemplate;
    public String type;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isDefault_template() { return default_template; }
    public boolean isPlatform() { return platform; }
    public int getSize() { return size; }
    public void setDoctorTemplate(boolean doctorTemplate) { this.doctorTemplate = doctorTemplate; }
}

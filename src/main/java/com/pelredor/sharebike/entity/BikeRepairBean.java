package com.pelredor.sharebike.entity;

/**
 * 报修类型: a fault type name and whether the user ticked it.
 */
public class BikeRepairBean {
    private String name;
    private boolean checked;

    public BikeRepairBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

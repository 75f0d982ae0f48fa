/*
 * Holds two String values with matching getters and setters; both start null and are stored
 * without any check.
 */
package com.example.physicalrisks.bean;

public class GroupDataBean {
    public String area;
    public String team;

    public String getArea() {
        return area;
    }

    public String getTeam() {
        return team;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTeam(String team) {
        this.team = team;
    }
}

/*
 * Plain data for a package offer: code, name, description, validity, price, whether it is bought,
 * and a list of Benefit name and description pairs.
 */
package com.jalrolix.mocha.model;

import java.util.ArrayList;

public class PlanInfo {
    public String packageCode;
    public String name;
    public String description;
    public String validity;
    public float price;
    public ArrayList<Benefit> benefits;
    public boolean isBought;

    public static class Benefit {
        public String name;
        public String description;
    }
}

/*
 * Holds a cash-in entry made of name, icon, type and code. It is built through one of three
 * constructors or read as the "result" list of RestCashin.
 */
package com.jalrolix.mocha.module.mytelpay.network.response;

public class MPCashIn {
        private String name;
        private Integer icon;
        private String type;
        private String code;

        public String getCode() {
                return code;
        }

        /**
         * There are two setIcon overloads, one taking Integer and one taking int, and both write
         * the same field.
         */
        public void setIcon(Integer icon) {
                this.icon = icon;
        }

        public void setCode(String code) {
                this.code = code;
        }

        public MPCashIn(String name, Integer icon, String type, String code) {
                this.name = name;
                this.icon = icon;
                this.type = type;
                this.code = code;
        }
        /**
         * Sets only code, so name, icon and type stay null.
         */
        public MPCashIn(String code) {
                this.code = code;
        }

        /**
         * Leaves code null, so getCode returns null until setCode is called.
         */
        public MPCashIn(String name, Integer icon, String type) {
                this.name = name;
                this.icon = icon;
                this.type = type;
        }

        public String getName() {
                return name;
        }

        public void setName(String name) {
                this.name = name;
        }

        /**
         * Unboxes icon to int, so it throws NullPointerException when icon is null, as after the
         * code-only constructor.
         */
        public int getIcon() {
                return icon;
        }

        public void setIcon(int icon) {
                this.icon = icon;
        }

        public String getType() {
                return type;
        }

        public void setType(String type) {
                this.type = type;
        }
}

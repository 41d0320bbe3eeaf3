/*
 * Mutable event carrying a TYPE_ code, a thread id, an optional ReengMessage and a block flag. Its
 * TYPE_BLOCK and TYPE_REPORT values are 2 and 3, while ThreadDetailEvent uses 1 and 2, so codes
 * from the two classes must not be mixed.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.ReengMessage;

public class ThreadDetailSettingEvent {
        public static final int TYPE_ENCRYPT = 1;
        public static final int TYPE_BLOCK = 2;
        public static final int TYPE_REPORT = 3;
        public static final int TYPE_BLOCK_SWITCH = 4;
        /**
         * Starts at -1 and keeps it under the no-argument constructor, so a reader sees -1
         * whenever no thread id was given.
         */
        private int idThread = -1;
        private int type;
        private ReengMessage reengMessage;
        private boolean stateBlock;

        public ThreadDetailSettingEvent() {

        }

        public ThreadDetailSettingEvent(int type, int idThread, ReengMessage reengMessage) {
            this.type = type;
            this.idThread = idThread;
            this.reengMessage = reengMessage;
        }

        /**
         * Leaves type at 0, which matches none of the TYPE_ constants, until setType is called.
         */
        public ThreadDetailSettingEvent(int idThread, ReengMessage reengMessage) {
            this.idThread = idThread;
            this.reengMessage = reengMessage;
        }


        public int getIdThread() {
            return idThread;
        }

        public ReengMessage getReengMessage() {
            return reengMessage;
        }

        public boolean isStateBlock() {
            return stateBlock;
        }

        public void setStateBlock(boolean stateBlock) {
            this.stateBlock = stateBlock;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

/*
 * Event carrying one flag: the constructor argument isExpanded is stored as isBottom and read back
 * through isBottom().
 */
package com.jalrolix.mocha.module.selfcare.event;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SCTopDownEvent {
    private boolean isBottom;

    public SCTopDownEvent( boolean isExpanded) {
        this.isBottom = isExpanded;
    }

    public boolean isBottom() {
        return isBottom;
    }

}

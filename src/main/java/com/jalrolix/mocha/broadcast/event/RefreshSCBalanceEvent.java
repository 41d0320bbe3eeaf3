/*
 * Wraps a single AccountHomeModel passed to the constructor; with no setter, the field keeps that
 * reference for the event's lifetime.
 */
package com.jalrolix.mocha.broadcast.event;

import com.jalrolix.mocha.module.tab_home.model.AccountHomeModel;

public class RefreshSCBalanceEvent {
    private AccountHomeModel accountHomeModel;
    public RefreshSCBalanceEvent(AccountHomeModel accountHomeModel){
        this.accountHomeModel = accountHomeModel;
    }
    public AccountHomeModel getAccountHomeModel(){
        return accountHomeModel;
    }
}

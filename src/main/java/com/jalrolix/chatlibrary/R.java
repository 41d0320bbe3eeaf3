package com.jalrolix.chatlibrary;

public final class R {
    private R() { }
}

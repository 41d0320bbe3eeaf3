package com.jalrolix.mocha.database.model.contact;

import java.io.Serializable;

public class SocialFriendInfo implements Serializable {
}

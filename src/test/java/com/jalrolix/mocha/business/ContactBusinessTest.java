package com.jalrolix.mocha.business;

import static org.junit.Assert.assertEquals;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;

/** The contact search of the contact list and the pickers. */
@RunWith(AppTestRunner.class)
public class ContactBusinessTest {

    private static PhoneNumber phone(String contactId, String number, String name) {
        PhoneNumber phone = new PhoneNumber();
        phone.setContactId(contactId);
        phone.setJidNumber(number);
        phone.setRawNumber(number);
        phone.setName(name);
        phone.setNameUnicode(name);
        return phone;
    }

    private static ArrayList<String> names(ArrayList<PhoneNumber> list) {
        ArrayList<String> names = new ArrayList<>();
        for (PhoneNumber phone : list) names.add(phone.getNameUnicode());
        return names;
    }

    @Test
    public void searchMatchesEveryWordByNameOrNumberAndPutsNameMatchesFirst() {
        ContactBusiness contacts = ApplicationController.self().getContactBusiness();
        PhoneNumber an = phone("1", "0911000001", "le van an");
        PhoneNumber binh = phone("2", "0911000222", "binh");
        PhoneNumber phong = phone("3", "0944000333", "phong 222");
        PhoneNumber notInBook = phone(null, "0911000444", "an khang");
        ArrayList<PhoneNumber> all = new ArrayList<>(Arrays.asList(an, binh, phong, notInBook));

        assertEquals(Arrays.asList("le van an", "binh"), names(contacts.contactSearchList("0911", all)));
        // a local number is also found in its international form; accents and case do not matter
        assertEquals(Arrays.asList("binh"), names(contacts.contactSearchList("+84911000222", all)));
        assertEquals(Arrays.asList("le van an"), names(contacts.contactSearchList("  Văn   AN ", all)));
        // the contact whose name holds the text comes before one found by its number
        assertEquals(Arrays.asList("phong 222", "binh"), names(contacts.contactSearchList("222", all)));
        assertEquals(all, contacts.contactSearchList(" ", all));
    }
}

/*
 * Models a contact with an id, display names, a favorite flag, a selection flag and a list of
 * phone numbers. Most number queries go through getLisNumberAfterSort, which sorts the stored list
 * and returns a deduplicated copy, then scan it in order for the first number whose isReeng is
 * true. Identity rests on the phone numbers alone: equals and hashCode both treat the list as a
 * set, while equalsValues compares only name and favorite.
 */
package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.helper.ComparatorHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Contact implements Serializable {
    private static final String TAG = Contact.class.getSimpleName();
    private String contactId = null;
    private String name = null;
    private int favorite = 0;
    private boolean isChecked = false;
    private ArrayList<PhoneNumber> listNumbers = null;
    private String nameUnicode = null;

    public Contact() {
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactID(String contactID) {
        this.contactId = contactID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public ArrayList<PhoneNumber> getListNumbers() {
        return listNumbers;
    }

    public void setListNumbers(ArrayList<PhoneNumber> listNumbers) {
        this.listNumbers = listNumbers;
    }

    /**
     * Sorts the stored list in place, then drops entries equal under PhoneNumber equals via a
     * HashSet and re-sorts the result, since the set loses order. For example, [B, A, B] leaves
     * the field as [A, B, B] and returns a new [A, B]. A single-element or null list is returned
     * as the field itself; an empty list yields a new empty list.
     */
    public ArrayList<PhoneNumber> getLisNumberAfterSort() {
        if(listNumbers != null && listNumbers.size() != 1){
            Collections.sort(this.listNumbers, ComparatorHelper.getComparatorNumberByNumber());
            Set<PhoneNumber> s = new HashSet<>(this.listNumbers);
            ArrayList<PhoneNumber> l = new ArrayList<>(s);
            Collections.sort(l, ComparatorHelper.getComparatorNumberByNumber());
            return l;
        }
        return listNumbers;
    }

    public boolean isReeng(){
        ArrayList<PhoneNumber> list = getLisNumberAfterSort();
        for (PhoneNumber phoneNumber : list) {
            if(phoneNumber.isReeng()){
                return true;
            }
        }
        return false;
    }

    public ArrayList<String> getListStringNumbers() {
        ArrayList<PhoneNumber> list = getLisNumberAfterSort();
        ArrayList<String> listNumber = new ArrayList<>();
        for (PhoneNumber phoneNumber : list) {
            listNumber.add(phoneNumber.getJidNumber());
        }
        return listNumber;
    }

    public PhoneNumber getPhoneNumberReeng() {
        // Returns the earliest number in sort order that reports isReeng, or null when none does;
        // getStatus relies on the same order to pick its number.
        ArrayList<PhoneNumber> list = getLisNumberAfterSort();
        for (PhoneNumber phoneNumber : list) {
            if (phoneNumber.isReeng())
                return phoneNumber;
        }
        return null;
    }

    public String getStringFromListPhone() {
        ArrayList<PhoneNumber> list = getLisNumberAfterSort();
        if (list != null && list.size() > 0) {
            // Each number is followed by a space and the trailing one is deleted afterwards, so
            // numbers a and b yield "a b"; a null or empty list gives the empty string.
            StringBuilder sb = new StringBuilder();
            for (PhoneNumber p : list) {
                sb.append(p.getJidNumber());
                sb.append(" ");
            }
            //remove last separator
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } else {
            return "";
        }
    }

    public String getStatus() {
        ArrayList<PhoneNumber> list = getLisNumberAfterSort();
        for (PhoneNumber phoneNumber : list) {
            if (phoneNumber.isReeng()) {
                return phoneNumber.getStatus();
            }
        }
        return null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Sums the hashes of the distinct numbers, so the result ignores order and duplicates just
        // as equals does; a null list yields 31.
        result = prime * result
                + ((listNumbers == null) ? 0 : getHashCodeNumbers(listNumbers));
        return result;

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        Class<?> objClassName = obj.getClass();
        Class<?> thisClassName = Contact.class;
        // Requires the exact Contact class, so an instance of a subclass never equals a plain
        // Contact.
        if (thisClassName != objClassName)
            return false;
        Contact objContact = (Contact) obj;
        ArrayList<PhoneNumber> listNumOther = objContact.getListNumbers();
        ArrayList<PhoneNumber> listNum = this.getListNumbers();
        // A null number list equals only another null list; hashCode treats null as 0.
        if (listNumOther == null || listNum == null)
            return listNumOther == listNum;
        return compareListNumber(listNumOther, listNum);
    }

    public boolean equalsValues(Object obj) {
        if (obj == null)
            return false;
        Class<?> objClassName = obj.getClass();
        Class<?> thisClassName = Contact.class;
        if (thisClassName != objClassName)
            return false;
        Contact objContact = (Contact) obj;
        String otherName = objContact.getName();
        int otherFav = objContact.getFavorite();

        boolean result = false;
        // Both names must be non-null; if either is null the result stays false even when the
        // favorite values match.
        if (name != null && otherName != null) {
            result = name.equals(otherName) && favorite == otherFav;
        }
        return result;
    }

    private int getHashCodeNumbers(List<PhoneNumber> list) {
        Set<PhoneNumber> s = new HashSet<>(list);
        int h = 0;
        for (PhoneNumber p : s) {
            h += p.hashCode();
        }
        return h;
    }

    private boolean compareListNumber(ArrayList<PhoneNumber> listNumOther,
                                      ArrayList<PhoneNumber> listNum) {
        // Checks set equality by removing each side from a copy of the other: the lists match only
        // when both differences are empty, so [A, B, A] equals [B, A].
        Set<PhoneNumber> setNumberOther = new HashSet<>(listNumOther);
        Set<PhoneNumber> setNumber = new HashSet<>(listNum);
        setNumber.removeAll(setNumberOther);
        if (setNumber.isEmpty()) {
            // A fresh set of this list is needed because setNumber was already emptied by the
            // first removeAll.
            Set<PhoneNumber> setNumber2 = new HashSet<PhoneNumber>(listNum);
            setNumberOther.removeAll(setNumber2);
            if (setNumberOther.isEmpty()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public String getNameUnicode() {
        return nameUnicode;
    }

    public void setNameUnicode(String nameUnicode) {
        this.nameUnicode = nameUnicode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(TAG);
        sb.append(" : ");
        sb.append("ContactId: ");
        sb.append(contactId);
        sb.append(",");
        sb.append("Name: ");
        sb.append(name);
        sb.append(",");
        sb.append("Favorite: ");
        sb.append(favorite);
        sb.append(";");
        // Prints only the size of the number list, or the word null when no list is set.
        if (listNumbers != null) {
            sb.append("Number Size: ");
            sb.append(listNumbers.size());
            sb.append(";");
        } else {
            sb.append("Number Size: ");
            sb.append("null");
            sb.append(";");
        }
        return sb.toString();
    }
}

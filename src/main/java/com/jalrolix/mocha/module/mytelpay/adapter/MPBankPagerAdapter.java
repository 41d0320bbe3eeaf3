/*
 * Supplies the pages of a bank description pager, each an MPBankDescriptionFragment built from a
 * numeric type. The bank value set in a constructor or by setBank decides the page count, the type
 * given to each page and the tab titles. Bank 2 has three pages and every other bank two, and
 * getItem, getCount and getPageTitle must agree on that.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrolix.mocha.module.mytelpay.fragment.MPBankDescriptionFragment;

public class MPBankPagerAdapter extends FragmentStatePagerAdapter {
    private int bank;

    /**
     * behavior is passed unchanged to FragmentStatePagerAdapter and controls its fragment
     * lifecycle handling.
     */
    public MPBankPagerAdapter(FragmentManager fm, int behavior, int type) {
        super(fm, behavior);
        this.bank = type;
    }

    public MPBankPagerAdapter(FragmentManager fm, int type) {
        super(fm);
        this.bank = type;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays 0 for any position the mapping below does not cover.
        int type = 0;

        // Mapping: bank 2 positions 0,1,2 give types 3,4,5; bank 3 positions 0,1 give 7,8; any
        // other bank gives 1,2.
        switch (bank) {
            case 2:
                if (position == 2) {
                    type = 5;
                }
                if (position == 1) {
                    type = 4;
                }
                if (position == 0) {
                    type = 3;
                }
                break;
            case 3:
                if (position == 0) {
                    type = 7;
                }
                if (position == 1) {
                    type = 8;
                }
                break;
            default:
                if (position == 0) {
                    type = 1;
                }
                if (position == 1) {
                    type = 2;
                }
                break;
        }
        return MPBankDescriptionFragment.newInstance(type);
    }

    @Override
    public int getCount() {
        // Must match the positions mapped in getItem and getPageTitle, or pages with type 0 and
        // empty titles appear.
        if (bank == 2) {
            return 3;
        } else {
            return 2;
        }

    }

    /**
     * notifyDataSetChanged makes the pager query the count and titles again for the new bank.
     */
    public void setBank(int type) {
        this.bank = type;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitles = "";
        // Bank 1 and bank 2 have their own titles, while bank 3 and any other value use the
        // default pair. A position with no title gets an empty string.
        switch (bank) {
            case 1:
                if (position == 0) {
                    pageTitles = "CB Pay";
                }

                if (position == 1) {
                    pageTitles = "Branches";
                }
                break;

            case 2:
                if (position == 0) {
                    pageTitles = "iBanking";
                }
                if (position == 1) {
                    pageTitles = "mBanking";
                }
                if (position == 2) {
                    pageTitles = "Branches";
                }
                break;
            default:
                if (position == 0) {
                    pageTitles = "mBanking";
                }
                if (position == 1) {
                    pageTitles = "Branches";
                }

        }

        return pageTitles;
    }


}

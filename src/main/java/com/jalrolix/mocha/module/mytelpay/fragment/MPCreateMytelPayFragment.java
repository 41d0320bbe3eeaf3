package com.jalrolix.mocha.module.mytelpay.fragment;

/**
 * First step of creating a wallet: the user confirms the number the wallet is for. The check is the
 * one of MPConfirmAccountFragment: a number that already has a wallet goes on to linking, a number
 * without one goes on to choosing the PIN of the new wallet (MPCreatePINFragment).
 */
public class MPCreateMytelPayFragment extends MPConfirmAccountFragment {

    public static MPCreateMytelPayFragment newInstance() {
        return new MPCreateMytelPayFragment();
    }

    @Override
    public String getName() {
        return "MPCreateMytelPayFragment";
    }
}

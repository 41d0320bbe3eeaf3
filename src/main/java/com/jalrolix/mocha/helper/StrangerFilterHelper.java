/*
 * Holds the stranger-search filter (location, sex, minimum and maximum age) as a singleton, loads
 * it from SharedPreferences and writes it back when it is updated. On construction and on reinit,
 * init reads the stored values first. initLocation then parses the embedded LOCATION JSON, picks
 * the location list for the account's region code, and initLocationSelected marks the entry whose
 * id matches the stored location id. The parsed list and the selected StrangerLocation are shared
 * state: after selection, the selected object is one of the list's own entries until updateFilter
 * replaces it with whatever the caller passes.
 */
package com.jalrolix.mocha.helper;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StrangerLocation;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class StrangerFilterHelper {
    private static final String TAG = StrangerFilterHelper.class.getSimpleName();

    private ApplicationController mApplication;
    private SharedPreferences mPref;
    /**
     * Created once by getInstance; later calls return this same object whatever application they
     * pass.
     */
    private static StrangerFilterHelper mInstance;
    private Resources mRes;
    /**
     * Selected location object, normally an entry of listLocations so that its selected flag
     * matches the list shown to callers.
     */
    private StrangerLocation mFilterLocation;
    /**
     * Id used to match list entries; it is persisted under "stranger_filter_location".
     */
    private String mFilterLocationId;
    private int mFilterSex;
    private int mFilterAgeMin;
    private int mFilterAgeMax;
    /**
     * Bounds used as the stored defaults; a maximum at or above AGE_MAX is reported by
     * getFilterAgeMax as having no upper bound.
     */
    public static final int AGE_MAX = 80;
    public static final int AGE_MIN = 0;

    /**
     * Replaced, not cleared, by initLocation, so a caller holding an earlier list keeps the old
     * entries.
     */
    private ArrayList<StrangerLocation> listLocations = new ArrayList<>();

    /**
     * init must run before initLocation, because initLocationSelected calls equals on
     * mFilterLocationId, which is still null before init assigns it.
     */
    private StrangerFilterHelper(ApplicationController application) {
        mApplication = application;
        mPref = mApplication.getPref();
        mRes = mApplication.getResources();
        init();
        initLocation();
    }

    /**
     * Synchronized so that two threads racing on the first call cannot build two helpers with
     * separate state.
     */
    public static synchronized StrangerFilterHelper getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new StrangerFilterHelper(application);
        }
        return mInstance;
    }

    /**
     * Clearing mFilterLocation first makes initLocationSelected fall back to the first entry of
     * the new list instead of keeping an object from the old list when the stored id no longer
     * matches.
     */
    public void reinit() {
        mFilterLocation = null;
        init();
        initLocation();
    }

    /**
     * Reads only the scalar values; the location object is resolved later from mFilterLocationId
     * by initLocationSelected.
     */
    public void init() {
        String regionCode = mApplication.getReengAccountBusiness().getRegionCode();
        // With nothing stored, the location id defaults to the account's region code, so a region
        // code "VN" selects the entry whose id is "VN".
        mFilterLocationId = mPref.getString("stranger_filter_location", regionCode);
        // -1 is the sex value returned when none has been stored.
        mFilterSex = mPref.getInt("stranger_filter_sex", -1);
        mFilterAgeMin = mPref.getInt("stranger_filter_age_min", AGE_MIN);
        mFilterAgeMax = mPref.getInt("stranger_filter_age_max", AGE_MAX);
    }


    /**
     * JSON object keyed by region code; each value is an array of objects with name, short_name
     * and id fields, and the "UNKNOWN" key holds the fallback list with a single entry whose id is
     * "-1".
     */
    private static final String LOCATION = "{\"UNKNOWN\":[{\"name\":\"All\",\"short_name\":\"ALL\",\"id\":\"-1\"}],\"VN\":[{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"},{\"name\":\"An Giang\",\"short_name\":\"AG\",\"id\":\"A076\"},{\"name\":\"B\u00e0 R\u1ecba-V\u0169ng T\u00e0u\",\"short_name\":\"BV\",\"id\":\"V064\"},{\"name\":\"B\u1ea1c Li\u00eau\",\"short_name\":\"BL\",\"id\":\"B781\"},{\"name\":\"B\u1eafc K\u1ea1n\",\"short_name\":\"BK\",\"id\":\"B281\"},{\"name\":\"B\u1eafc Giang\",\"short_name\":\"BG\",\"id\":\"B240\"},{\"name\":\"B\u1eafc Ninh\",\"short_name\":\"BN\",\"id\":\"B241\"},{\"name\":\"B\u1ebfn Tre\",\"short_name\":\"BT\",\"id\":\"B075\"},{\"name\":\"B\u00ecnh D\u01b0\u01a1ng\",\"short_name\":\"BD\",\"id\":\"B650\"},{\"name\":\"B\u00ecnh \u0110\u1ecbnh\",\"short_name\":\"B\u0110\",\"id\":\"B056\"},{\"name\":\"B\u00ecnh Ph\u01b0\u1edbc\",\"short_name\":\"BP\",\"id\":\"B651\"},{\"name\":\"B\u00ecnh Thu\u1eadn\",\"short_name\":\"BTh\",\"id\":\"B062\"},{\"name\":\"C\u00e0 Mau\",\"short_name\":\"CM\",\"id\":\"C780\"},{\"name\":\"Cao B\u1eb1ng\",\"short_name\":\"CB\",\"id\":\"C026\"},{\"name\":\"C\u1ea7n Th\u01a1\",\"short_name\":\"CT\",\"id\":\"C710\"},{\"name\":\"\u0110\u00e0 N\u1eb5ng\",\"short_name\":\"\u0110Na\",\"id\":\"D511\"},{\"name\":\"\u0110\u1eafk L\u1eafk\",\"short_name\":\"\u0110L\",\"id\":\"D500\"},{\"name\":\"\u0110\u1eafk N\u00f4ng\",\"short_name\":\"\u0110No\",\"id\":\"D501\"},{\"name\":\"\u0110i\u1ec7n Bi\u00ean\",\"short_name\":\"\u0110B\",\"id\":\"D230\"},{\"name\":\"\u0110\u1ed3ng Nai\",\"short_name\":\"\u0110N\",\"id\":\"D061\"},{\"name\":\"\u0110\u1ed3ng Th\u00e1p\",\"short_name\":\"\u0110T\",\"id\":\"D067\"},{\"name\":\"Gia Lai\",\"short_name\":\"GL\",\"id\":\"G059\"},{\"name\":\"H\u00e0 Giang\",\"short_name\":\"HG\",\"id\":\"H019\"},{\"name\":\"H\u00e0 Nam\",\"short_name\":\"HNA\",\"id\":\"N351\"},{\"name\":\"H\u00e0 N\u1ed9i\",\"short_name\":\"HAN\",\"id\":\"H004\"},{\"name\":\"H\u00e0 T\u0129nh\",\"short_name\":\"HT\",\"id\":\"H039\"},{\"name\":\"H\u1ea3i D\u01b0\u01a1ng\",\"short_name\":\"HD\",\"id\":\"H320\"},{\"name\":\"H\u1ea3i Ph\u00f2ng\",\"short_name\":\"HP\",\"id\":\"H031\"},{\"name\":\"H\u1eadu Giang\",\"short_name\":\"HG\",\"id\":\"H711\"},{\"name\":\"H\u00f2a B\u00ecnh\",\"short_name\":\"HB\",\"id\":\"H018\"},{\"name\":\"TP H\u1ed3 Ch\u00ed Minh\",\"short_name\":\"SG\",\"id\":\"T008\"},{\"name\":\"H\u01b0ng Y\u00ean\",\"short_name\":\"HY\",\"id\":\"H321\"},{\"name\":\"Kh\u00e1nh H\u00f2a\",\"short_name\":\"KH\",\"id\":\"K058\"},{\"name\":\"Ki\u00ean Giang\",\"short_name\":\"KG\",\"id\":\"K077\"},{\"name\":\"Kon Tum\",\"short_name\":\"KT\",\"id\":\"K060\"},{\"name\":\"Lai Ch\u00e2u\",\"short_name\":\"LC\",\"id\":\"L231\"},{\"name\":\"L\u1ea1ng S\u01a1n\",\"short_name\":\"LS\",\"id\":\"L025\"},{\"name\":\"L\u00e0o Cai\",\"short_name\":\"LCa\",\"id\":\"L020\"},{\"name\":\"L\u00e2m \u0110\u1ed3ng\",\"short_name\":\"L\u0110\",\"id\":\"L063\"},{\"name\":\"Long An\",\"short_name\":\"LA\",\"id\":\"L072\"},{\"name\":\"Nam \u0110\u1ecbnh\",\"short_name\":\"N\u0110\",\"id\":\"N350\"},{\"name\":\"Ngh\u1ec7 An\",\"short_name\":\"NA\",\"id\":\"N038\"},{\"name\":\"Ninh B\u00ecnh\",\"short_name\":\"NB\",\"id\":\"N030\"},{\"name\":\"Ninh Thu\u1eadn\",\"short_name\":\"NT\",\"id\":\"N068\"},{\"name\":\"Ph\u00fa Th\u1ecd\",\"short_name\":\"PT\",\"id\":\"P210\"},{\"name\":\"Ph\u00fa Y\u00ean\",\"short_name\":\"PY\",\"id\":\"P057\"},{\"name\":\"Qu\u1ea3ng B\u00ecnh\",\"short_name\":\"QB\",\"id\":\"Q052\"},{\"name\":\"Qu\u1ea3ng Nam\",\"short_name\":\"QNa\",\"id\":\"Q510\"},{\"name\":\"Qu\u1ea3ng Ng\u00e3i\",\"short_name\":\"QNg\",\"id\":\"Q055\"},{\"name\":\"Qu\u1ea3ng Ninh\",\"short_name\":\"QN\",\"id\":\"Q033\"},{\"name\":\"Qu\u1ea3ng Tr\u1ecb\",\"short_name\":\"QT\",\"id\":\"Q053\"},{\"name\":\"S\u00f3c Tr\u0103ng\",\"short_name\":\"ST\",\"id\":\"S079\"},{\"name\":\"S\u01a1n La\",\"short_name\":\"SL\",\"id\":\"S022\"},{\"name\":\"T\u00e2y Ninh\",\"short_name\":\"TN\",\"id\":\"T066\"},{\"name\":\"Th\u00e1i B\u00ecnh\",\"short_name\":\"TB\",\"id\":\"T036\"},{\"name\":\"Th\u00e1i Nguy\u00ean\",\"short_name\":\"TNg\",\"id\":\"T280\"},{\"name\":\"Thanh H\u00f3a\",\"short_name\":\"TH\",\"id\":\"T037\"},{\"name\":\"Th\u1eeba Thi\u00ean Hu\u1ebf\",\"short_name\":\"TTH\",\"id\":\"T054\"},{\"name\":\"Ti\u1ec1n Giang\",\"short_name\":\"TG\",\"id\":\"T073\"},{\"name\":\"Tr\u00e0 Vinh\",\"short_name\":\"TV\",\"id\":\"T074\"},{\"name\":\"Tuy\u00ean Quang\",\"short_name\":\"TQ\",\"id\":\"T027\"},{\"name\":\"V\u0129nh Long\",\"short_name\":\"VL\",\"id\":\"V070\"},{\"name\":\"V\u0129nh Ph\u00fac\",\"short_name\":\"VP\",\"id\":\"V211\"},{\"name\":\"Y\u00ean B\u00e1i\",\"short_name\":\"YB\",\"id\":\"Y029\"}],\"KH\":[{\"name\":\"Campuchia\",\"short_name\":\"KH\",\"id\":\"KH\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"LA\":[{\"name\":\"L\u00e0o\",\"short_name\":\"LA\",\"id\":\"LA\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"TL\":[{\"name\":\"\u0110\u00f4ng Timor\",\"short_name\":\"TL\",\"id\":\"TL\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"MZ\":[{\"name\":\"Mozambique\",\"short_name\":\"MZ\",\"id\":\"MZ\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"CM\":[{\"name\":\"Cameroon\",\"short_name\":\"CM\",\"id\":\"CM\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"BI\":[{\"name\":\"Burundi\",\"short_name\":\"BI\",\"id\":\"BI\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"TZ\":[{\"name\":\"Tanzania\",\"short_name\":\"TZ\",\"id\":\"TZ\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"HT\":[{\"name\":\"Haiti\",\"short_name\":\"HT\",\"id\":\"HT\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"PE\":[{\"name\":\"Peru\",\"short_name\":\"PE\",\"id\":\"PE\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}],\"MM\":[{\"name\":\"Myanmar\",\"short_name\":\"MM\",\"id\":\"MM\"},{\"name\":\"Vi\u1ec7t Nam\",\"short_name\":\"VN\",\"id\":\"VN\"}]}";

    /**
     * Returns an empty list for a null array; if any element fails to parse, the loop stops and
     * the entries read so far are returned.
     */
    private ArrayList<StrangerLocation> parserLocation(JsonArray jsonArray) {
        ArrayList<StrangerLocation> list = new ArrayList<>();
        try {
            if (jsonArray != null) {
                int size = jsonArray.size();
                Gson gson = new Gson();
                for (int i = 0; i < size; i++) {
                    StrangerLocation object = gson.fromJson(jsonArray.get(i), StrangerLocation.class);
                    // The converted name is stored next to the original, built with TextHelper's
                    // convertUnicodeToAscci.
                    String nameUnicode = TextHelper.getInstant().convertUnicodeToAscci(object.getName());
                    object.setNameUnicode(nameUnicode);
                    list.add(object);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return list;
    }

    /**
     * The region code decides which array of LOCATION is used; the list is rebuilt on each call,
     * including from reinit.
     */
    private void initLocation() {
        String regionCode = mApplication.getReengAccountBusiness().getRegionCode();
        // Resetting before parsing means a parse failure leaves an empty list rather than the
        // previous one.
        listLocations = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();
            JsonObject json = parser.parse(LOCATION).getAsJsonObject();
            // A region code with no key falls back to "UNKNOWN"; its only id is "-1", which a
            // stored id that is a region code does not match, so the first entry ends up selected.
            if (json.has(regionCode)) {
                listLocations = parserLocation(json.getAsJsonArray(regionCode));
            } else {
                listLocations = parserLocation(json.getAsJsonArray("UNKNOWN"));
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        initLocationSelected();
    }

    /**
     * Walks every entry and keeps the selected flags in step with mFilterLocationId: each entry
     * with a matching id is flagged, and mFilterLocation ends on the last match if ids repeat.
     */
    public void initLocationSelected() {
        for (StrangerLocation country : listLocations) {
            if (mFilterLocationId.equals(country.getLocationId())) {
                mFilterLocation = country;
                mFilterLocation.setSelected(true);
            } else {
                country.setSelected(false);
            }
        }
        // Reached when no id matched and mFilterLocation was null beforehand; when called after an
        // earlier selection without reinit, a non-matching id keeps the previous object.
        if (mFilterLocation == null) {
            mFilterLocation = listLocations.get(0);
            mFilterLocation.setSelected(true);
        }
    }

    /**
     * Returns the live list itself, so changes made by callers, such as selected flags, affect
     * this helper's state.
     */
    public ArrayList<StrangerLocation> getListLocations() {
        return listLocations;
    }

    /**
     * Selected flags in listLocations are not changed here; initLocationSelected recomputes them
     * from the new mFilterLocationId.
     */
    public void updateFilter(StrangerLocation location, int sex, int ageMin, int ageMax) {
        mFilterLocation = location;
        mFilterLocationId = mFilterLocation.getLocationId();
        mFilterSex = sex;
        mFilterAgeMin = ageMin;
        mFilterAgeMax = ageMax;

        SharedPreferences.Editor editor = mPref.edit();
        editor.putString("stranger_filter_location", mFilterLocationId);
        editor.putInt("stranger_filter_sex", mFilterSex);
        editor.putInt("stranger_filter_age_min", mFilterAgeMin);
        editor.putInt("stranger_filter_age_max", mFilterAgeMax);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following init reads the new values.
        editor.apply();
    }

    public StrangerLocation getFilterLocation() {
        return mFilterLocation;
    }

    public String getFilterLocationId() {
        return mFilterLocationId;
    }

    public int getFilterSex() {
        return mFilterSex;
    }

    /**
     * Returns the stored value unchanged, for example 0 when no minimum was set.
     */
    public int getRealFilterAgeMin() {
        return mFilterAgeMin;
    }

    // -1 means no lower age bound
    public int getFilterAgeMin() {
        // Any stored value at or below zero is treated as open; for example, a stored 0 returns -1
        // and a stored 18 returns 18.
        if (mFilterAgeMin <= 0) {
            return -1;
        }
        return mFilterAgeMin;
    }

    /**
     * Returns the stored value unchanged, for example 80 when no maximum was set.
     */
    public int getRealFilterAgeMax() {
        return mFilterAgeMax;
    }

    // -1 means no upper age bound
    public int getFilterAgeMax() {
        // Any value at or above AGE_MAX is treated as open; for example, a stored 80 returns -1
        // and a stored 45 returns 45.
        if (mFilterAgeMax >= AGE_MAX) {
            return -1;
        }
        return mFilterAgeMax;
    }

}

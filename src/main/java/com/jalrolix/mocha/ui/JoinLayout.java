/*
 * Computes per-item geometry for laying out one to four items against a single size value mSize,
 * scaled by the two factors in SIZE_. Each public entry point takes an item count and an item
 * index and dispatches to a table for that count. sizeCircleCrop returns three values per item and
 * sizeCrop returns four. offsetForcus returns two positions plus a factor, and getOffset returns
 * the margin left around the first factor. Every result is a new array computed from mSize alone,
 * and there is no mutable state, so calls can happen in any order.
 */
package com.jalrolix.mocha.ui;

public class JoinLayout {

    public static final float variationCircleCrop = 0f;
    /**
     * SIZE_[0] is the main factor, used for every count. SIZE_[1] appears only in the three- and
     * four-item tables. With mSize 100, the recurring term SIZE_[1]*mSize - SIZE_[0]*mSize/2 is 60
     * - 47.5 = 12.5.
     */
    private static final float SIZE_[] = new float[]{0.95f , 0.6f};


    /**
     * The index i picks the item within the chosen table. Any count outside 1 to 4, including 0
     * and negatives, uses the four-item table.
     */
    public static float[] sizeCircleCrop(int number, int i, float mSize) {
        float w = variationCircleCrop * mSize;
        switch (number) {
            case 1:
                return sizeCircleCrop1(i, mSize, w);
            case 2:
               return  sizeCircleCrop2(i, mSize, w);
            case 3:
                return sizeCircleCrop3(i, mSize, w);
            case 4:
                return sizeCircleCrop4(i, mSize, w);
        }
        return sizeCircleCrop4(i, mSize, w);
    }

    /**
     * Each in-range index gets three values whose last is half of 0.95*mSize. For mSize 100: index
     * 0 gives {53.75, 53.75, 47.5}, index 1 gives {6.25, 53.75, 47.5}, index 2 gives {53.75, 6.25,
     * 47.5} and index 3 gives {6.25, 6.25, 47.5}. Other indices give {47.5, 47.5, 95}, with the
     * full factor as the last value.
     */
    private static float[] sizeCircleCrop4(int i,float mSize, float w){
        float size2 = SIZE_[0] * mSize;
        float size3 = SIZE_[1] * mSize - SIZE_[0] * mSize / 2;
        float cR;
        float cY;
        switch (i) {
            case 0:
                // size3 is overwritten only in this branch: 12.5/2 + 95/2 = 53.75 for mSize 100.
                size3 = size3 / 2 + size2 / 2;
                return new float[]{size3 , size3, size2 / 2};
            case 1:
                cY = size3 /2;
                return new float[]{cY, cY + size2 / 2,  size2 / 2};
            case 2:
                cY = size3 /2;
                return new float[]{size3 /2 + size2 / 2, cY, size2 / 2};
            case 3:
                cR = size3 /2;
                return new float[]{cR,cR,size2/2};
        }
        return new float[]{size2 / 2, size2 / 2, size2};
    }

    /**
     * Index 0 sits at 3/4 of 0.95*mSize on the first axis (71.25 for mSize 100). Indices 1 and 2
     * reuse the positions of indices 1 and 3 of the four-item table. Unknown indices get {47.5,
     * 47.5, 95}.
     */
    private static float[] sizeCircleCrop3(int i,float mSize, float w){
        float size1 = SIZE_[0] * mSize;
        float size2 = SIZE_[1] * mSize - SIZE_[0] * mSize / 2;
        float px1;
        float px2;
        switch (i) {
            case 0:
                return new float[]{size1 * 3 / 4, size1 / 2, size1 / 2};
            case 1:
                px2 = size2 / 2;
                return new float[]{px2, px2 + size1 / 2, size1 / 2};
            case 2:
                px1 = size2 / 2;
                return new float[]{px1, px1, size1 / 2};
        }
        return new float[]{size1 / 2, size1 / 2, size1};
    }

    /**
     * The two items share a second value of 47.5 for mSize 100 and sit at 3/4 and 1/4 of
     * 0.95*mSize (71.25 and 23.75). Any index other than 0 returns the index-1 values.
     */
    private static float[] sizeCircleCrop2(int i,float mSize, float w){
        float size1 = SIZE_[0] * mSize;
        float px4;
        switch (i) {
            case 0:
                return new float[]{size1 * 3 / 4, size1 / 2, size1 / 2};
            case 1:
                px4 = size1 / 4;
                return new float[]{px4, size1 / 2, size1 / 2};
        }
        return new float[]{size1 / 4, size1 / 2, size1 / 2};
    }

    /**
     * Every index returns the same three values, each half of 0.95*mSize.
     */
    private static float[] sizeCircleCrop1(int j, float mSize, float w){
        float size1 = SIZE_[0] * mSize;
        switch (j){
            case 0:
                return new float[]{size1 / 2, size1 / 2, size1 / 2};
        }
        return new float[]{size1 / 2, size1 / 2, size1 / 2};
    }

    /**
     * Returns four values per item. As in sizeCircleCrop, counts other than 1 to 4 use the
     * four-item table.
     */
    public static float[] sizeCrop(int l, int i, float mSize) {
        switch (l) {
            case 1:
                return sizeCrop1(i, mSize);
            case 2:
                return sizeCrop2(i, mSize);
            case 3:
                return sizeCrop3(i, mSize);
            case 4:
                return sizeCrop4(i,mSize);
        }
        return sizeCrop4(i, mSize);
    }

    /**
     * All indices return one shared set of values. For mSize 100 that is {6.25, 6.25, 53.75,
     * 53.75}: each pair starts at half the recurring term and spans 0.95*mSize/2 = 47.5.
     */
    private static float[] sizeCrop4(int i,float mSize){
        float size2 = SIZE_[0] * mSize;
        float size3 = SIZE_[1] * mSize - SIZE_[0] * mSize / 2;
        switch (i) {
                case 0:
                    return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
                case 1:
                    return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
                case 2:
                    return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
                case 3:
                    return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
            }
        return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
    }

    /**
     * Index 0 spans the full 0.95*mSize on the second axis and its middle half on the first
     * ({23.75, 0, 71.25, 95} for mSize 100), the same as the two-item values. Every other index
     * gets the four-item values.
     */
    private static float[] sizeCrop3(int i,float mSize){
        float size2 = SIZE_[0] * mSize;
        float size3 = SIZE_[1] * mSize - SIZE_[0] * mSize / 2;
        switch (i) {
            case 0:
                return new float[]{size2 / 4, 0, size2 / 4 + size2 / 2, size2};
            case 1:
                return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
            case 2:
                return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
        }
        return new float[]{size3 / 2, size3 / 2, size3 / 2 + size2 / 2, size3 / 2 + size2 / 2};
    }

    /**
     * Every index shares {s/4, 0, 3s/4, s}, where s = 0.95*mSize.
     */
    private static float[] sizeCrop2(int i, float mSize){
            float size4 = SIZE_[0] * mSize;
            switch (i) {
                case 0:
                    return new float[]{size4 / 4, 0, size4 / 4 + size4 / 2, size4};
                case 1:
                    return new float[]{size4 / 4, 0, size4 / 4 + size4 / 2, size4};
            }
        return new float[]{size4 / 4, 0, size4 / 4 + size4 / 2, size4};
    }

    /**
     * A single item spans 0 to 0.95*mSize on both axes, whatever the index.
     */
    private static float[] sizeCrop1(int i,float mSize){
        float size3 = SIZE_[0] * mSize;
            switch (i){
                case 0:
                    return new float[]{0,0,size3, size3};
            }
        return new float[]{0,0,size3, size3};
    }

    /**
     * Both values are half of the space left around 0.95*mSize, e.g. (100 - 95)/2 = 2.5 for mSize
     * 100.
     */
    public static float[] getOffset(float mSize){
        float size1 = (mSize - SIZE_[0] * mSize) / 2;
        return new float[]{size1, size1};
    }

    /**
     * Returns two position values and a scale factor taken straight from SIZE_, not a pixel size.
     * Counts other than 1, 2 and 4 use the three-item table.
     */
    public static float[] offsetForcus(int number, int i, float mSize) {
        switch (number) {
            case 1:
                return offset1(i, mSize);
            case 2:
                return offset2(i, mSize);
            case 3:
                return offset3(i, mSize);
            case 4:
                return offset4(i, mSize);
        }
        return offset3(i, mSize);
    }

    /**
     * Starts from the getOffset margin (2.5 for mSize 100) and subtracts half the recurring term
     * (6.25). Index 0 gives {-3.75, -3.75, 0.6}. Index 1 adds half of 0.95*mSize to x (43.75),
     * index 2 adds it to y, and index 3 adds it to both. Positions can be negative.
     */
    private static float[] offset4(int i, float mSize){
        float size4 = SIZE_[0] * mSize;
        float size5 = SIZE_[1] * mSize - SIZE_[0] * mSize / 2;
        float size = (mSize - size4) / 2 + 0;
        float temp = size5 / 2;
        switch (i) {
                case 0:
                    return new float[]{size - temp, size - temp, SIZE_[1]};
                case 1:
                    return new float[]{size + size4 / 2 - temp, size - temp, SIZE_[1]};
                case 2:
                    return new float[]{size - temp, size + size4 / 2 - temp, SIZE_[1]};
                case 3:
                    return new float[]{size + size4 / 2 - temp, size + size4 / 2 - temp, SIZE_[1]};
            }
        return new float[]{size - temp, size - temp, SIZE_[1]};
    }

    /**
     * Index 0, and any unknown index, keeps factor 0.95 and moves left by a quarter of 0.95*mSize:
     * {2.5 - 23.75, 2.5} = {-21.25, 2.5} for mSize 100. Indices 1 and 2 match indices 1 and 3 of
     * offset4.
     */
    private static float[] offset3(int i, float mSize){
        float size4 = SIZE_[0] * mSize;
        float size5 = SIZE_[1] * mSize - SIZE_[0] * mSize / 2;
        float size = (mSize - size4) / 2 + 0;
        float temp = size5 / 2;
        switch (i) {
            case 0:
                return new float[]{size - size4 / 4, size, SIZE_[0]};
            case 1:
                return new float[]{size + size4 / 2 - temp, size - temp, SIZE_[1]};
            case 2:
                return new float[]{size + size4 / 2 - temp, size + size4 / 2 - temp, SIZE_[1]};
        }
        return new float[]{size - size4 / 4, size, SIZE_[0]};
    }

    /**
     * The two items sit a quarter of 0.95*mSize either side of the margin: x is -21.25 and 26.25
     * for mSize 100, and y stays 2.5. Unknown indices return 0, 0 instead.
     */
    private static float[] offset2(int i, float mSize){
        float size = SIZE_[0] * mSize;
        float tempSize3 = (mSize - size) / 2 + 0;
        float tempSize3TopLeft = tempSize3 - size / 4;
        float tempSize3TopRight = size / 4 + tempSize3;
        switch (i) {
            case 0:
                return new float[]{tempSize3TopLeft, tempSize3, SIZE_[0]};
            case 1:
                return new float[]{tempSize3TopRight, tempSize3, SIZE_[0]};
        }
        return new float[]{0,0, SIZE_[0]};
    }

    /**
     * The single item sits at the getOffset margin on both axes, with factor 0.95.
     */
    private static float[] offset1(int i, float mSize){
        float size = SIZE_[0] * mSize;
        float r = (mSize - size) / 2;
        switch (i) {
            case 0:
                return new float[]{r, r, SIZE_[0]};
        }
        return new float[]{r, r, SIZE_[0]};
    }

    /**
     * This is the largest count that each dispatcher above handles with its own table.
     */
    public static int max(){
        return 4;
    }
}

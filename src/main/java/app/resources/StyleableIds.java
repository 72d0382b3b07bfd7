/*
 * Holds groups of int resource ids, one public int[] per group, each followed by int constants
 * that name positions in that group. A lookup reads array[constant]; for example,
 * firstAttrs[firstAttrsIndex3] yields 2130903576. Nothing here computes anything or changes at run
 * time; every member is static and final. Every array lists its ids in ascending order, and every
 * index constant equals the position it names. An id inserted anywhere but at the end therefore
 * shifts all later entries, and the constants after it must be renumbered to match.
 */
package app.resources;

/**
 * Attribute arrays for styled views. Each array is followed by the
 * positions of its attributes within that array.
 */
public final class StyleableIds {
    /**
     * Eight ids, so the valid positions run from 0 to 7, and firstAttrsIndex0 through
     * firstAttrsIndex7 name all of them. Ids 16842964 and 2130903576 also sit in seventeenthAttrs,
     * at positions 0 and 9, so a constant from one array cannot be used to index the other.
     */
    public static final int[] firstAttrs = { 16842964, 16843919, 16844096, 2130903576, 2130903604, 2130903883, 2130903884, 2130904290 } ;

    /**
     * Each constant below is the literal position it names; firstAttrsIndex5 reads firstAttrs[5],
     * which is 2130903883.
     */
    public static final int firstAttrsIndex0 = 0;
    public static final int firstAttrsIndex1 = 1;
    public static final int firstAttrsIndex2 = 2;
    public static final int firstAttrsIndex3 = 3;
    public static final int firstAttrsIndex4 = 4;
    public static final int firstAttrsIndex5 = 5;
    public static final int firstAttrsIndex6 = 6;
    public static final int firstAttrsIndex7 = 7;

    /**
     * Two ids at positions 0 and 1; reading position 2 or higher throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] secondAttrs = { 2130903880, 2130903881 } ;

    public static final int secondAttrsIndex0 = 0;
    public static final int secondAttrsIndex1 = 1;

    /**
     * Seven ids with a constant for every position from 0 to 6, so thirdAttrs[thirdAttrsIndex6] is
     * the last entry, 2130904476.
     */
    public static final int[] thirdAttrs = { 2130903120, 2130903130, 2130903132, 2130903732, 2130903954, 2130904043, 2130904476 } ;

    public static final int thirdAttrsIndex0 = 0;
    public static final int thirdAttrsIndex1 = 1;
    public static final int thirdAttrsIndex2 = 2;
    public static final int thirdAttrsIndex3 = 3;
    public static final int thirdAttrsIndex4 = 4;
    public static final int thirdAttrsIndex5 = 5;
    public static final int thirdAttrsIndex6 = 6;

    /**
     * Eighteen ids at positions 0 to 17. The constants below stop at 16, so the last entry,
     * 2130904214, has no named position.
     */
    public static final int[] fourthAttrs = { 16843039, 16843840, 2130903128, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144,
            2130903146, 2130903147, 2130903148, 2130903700, 2130904069, 2130904071, 2130904072, 2130904075,
            2130904211, 2130904214 } ;

    public static final int fourthAttrsIndex0 = 0;
    public static final int fourthAttrsIndex1 = 1;
    public static final int fourthAttrsIndex2 = 2;
    public static final int fourthAttrsIndex3 = 3;
    public static final int fourthAttrsIndex4 = 4;
    public static final int fourthAttrsIndex5 = 5;
    public static final int fourthAttrsIndex6 = 6;
    public static final int fourthAttrsIndex7 = 7;
    public static final int fourthAttrsIndex8 = 8;
    public static final int fourthAttrsIndex9 = 9;
    public static final int fourthAttrsIndex10 = 10;
    public static final int fourthAttrsIndex11 = 11;
    public static final int fourthAttrsIndex12 = 12;
    public static final int fourthAttrsIndex13 = 13;
    public static final int fourthAttrsIndex14 = 14;
    public static final int fourthAttrsIndex15 = 15;
    /**
     * Names the slot holding 2130904211. The same id sits at position 37 in sixthAttrs and 55 in
     * thirtySixthAttrs, so positions are only meaningful within their own array.
     */
    public static final int fourthAttrsIndex16 = 16;

    /**
     * Thirteen ids. Only position 3, holding 2130903187, has a constant. Ids 2130903462,
     * 2130903463, 2130903465, 2130903466 and 2130903468 fill positions 8 to 12 here, but positions
     * 0, 1, 3, 4 and 6 in thirtyFirstAttrs.
     */
    public static final int[] fifthAttrs = { 16843071, 16843072, 2130903186, 2130903187, 2130903188, 2130903190, 2130903191, 2130903192,
            2130903462, 2130903463, 2130903465, 2130903466, 2130903468 } ;

    /**
     * fifthAttrs[3] is 2130903187; any other slot of this array can only be reached by a literal
     * position.
     */
    public static final int fifthAttrsIndex3 = 3;

    /**
     * Forty-two ids at positions 0 to 41. There is a constant for every position except 38, which
     * holds 2130904214, so the last valid constant is sixthAttrsIndex41, giving 2130904393.
     */
    public static final int[] sixthAttrs = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903350, 2130903351,
            2130903354, 2130903355, 2130903357, 2130903358, 2130903359, 2130903361, 2130903362, 2130903363,
            2130903364, 2130903365, 2130903366, 2130903367, 2130903372, 2130903373, 2130903374, 2130903376,
            2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903591,
            2130903721, 2130903736, 2130903741, 2130904174, 2130904211, 2130904214, 2130904242, 2130904384,
            2130904393 } ;

    public static final int sixthAttrsIndex0 = 0;
    public static final int sixthAttrsIndex1 = 1;
    public static final int sixthAttrsIndex2 = 2;
    public static final int sixthAttrsIndex3 = 3;
    public static final int sixthAttrsIndex4 = 4;
    public static final int sixthAttrsIndex5 = 5;
    public static final int sixthAttrsIndex6 = 6;
    public static final int sixthAttrsIndex7 = 7;
    public static final int sixthAttrsIndex8 = 8;
    public static final int sixthAttrsIndex9 = 9;
    public static final int sixthAttrsIndex10 = 10;
    public static final int sixthAttrsIndex11 = 11;
    public static final int sixthAttrsIndex12 = 12;
    public static final int sixthAttrsIndex13 = 13;
    public static final int sixthAttrsIndex14 = 14;
    public static final int sixthAttrsIndex15 = 15;
    public static final int sixthAttrsIndex16 = 16;
    public static final int sixthAttrsIndex17 = 17;
    public static final int sixthAttrsIndex18 = 18;
    public static final int sixthAttrsIndex19 = 19;
    public static final int sixthAttrsIndex20 = 20;
    public static final int sixthAttrsIndex21 = 21;
    public static final int sixthAttrsIndex22 = 22;
    public static final int sixthAttrsIndex23 = 23;
    public static final int sixthAttrsIndex24 = 24;
    public static final int sixthAttrsIndex25 = 25;
    public static final int sixthAttrsIndex26 = 26;
    public static final int sixthAttrsIndex27 = 27;
    public static final int sixthAttrsIndex28 = 28;
    public static final int sixthAttrsIndex29 = 29;
    public static final int sixthAttrsIndex30 = 30;
    public static final int sixthAttrsIndex31 = 31;
    public static final int sixthAttrsIndex32 = 32;
    public static final int sixthAttrsIndex33 = 33;
    public static final int sixthAttrsIndex34 = 34;
    public static final int sixthAttrsIndex35 = 35;
    public static final int sixthAttrsIndex36 = 36;
    /**
     * The numbering jumps from 37 to 39 here; position 38 has no constant.
     */
    public static final int sixthAttrsIndex37 = 37;
    public static final int sixthAttrsIndex39 = 39;
    public static final int sixthAttrsIndex40 = 40;
    public static final int sixthAttrsIndex41 = 41;

    /**
     * Seven ids with constants 0 to 6. Ids 2130904208 and 2130904255 sit at positions 4 and 6
     * here, and at positions 1 and 2 in eighteenthAttrs.
     */
    public static final int[] seventhAttrs = { 2130903349, 2130903368, 2130903369, 2130903370, 2130904208, 2130904253, 2130904255 } ;

    public static final int seventhAttrsIndex0 = 0;
    public static final int seventhAttrsIndex1 = 1;
    public static final int seventhAttrsIndex2 = 2;
    public static final int seventhAttrsIndex3 = 3;
    public static final int seventhAttrsIndex4 = 4;
    public static final int seventhAttrsIndex5 = 5;
    public static final int seventhAttrsIndex6 = 6;

    /**
     * Two ids, 2130903391 at position 0 and 2130903394 at position 1.
     */
    public static final int[] eighthAttrs = { 2130903391, 2130903394 } ;

    public static final int eighthAttrsIndex0 = 0;
    public static final int eighthAttrsIndex1 = 1;

    /**
     * Three ids. The one at position 1, 2130903945, is also the single entry of twentyEighthAttrs.
     */
    public static final int[] ninthAttrs = { 2130903392, 2130903945, 2130904209 } ;

    public static final int ninthAttrsIndex0 = 0;
    public static final int ninthAttrsIndex1 = 1;
    public static final int ninthAttrsIndex2 = 2;

    /**
     * Eighteen ids with constants for every position from 0 to 17. Entries 3 to 9 run
     * consecutively from 2130903607 to 2130903613.
     */
    public static final int[] tenthAttrs = { 2130903407, 2130903408, 2130903469, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611,
            2130903612, 2130903613, 2130903958, 2130904191, 2130904193, 2130904291, 2130904419, 2130904421,
            2130904422, 2130904432 } ;

    public static final int tenthAttrsIndex0 = 0;
    public static final int tenthAttrsIndex1 = 1;
    public static final int tenthAttrsIndex2 = 2;
    public static final int tenthAttrsIndex3 = 3;
    public static final int tenthAttrsIndex4 = 4;
    public static final int tenthAttrsIndex5 = 5;
    public static final int tenthAttrsIndex6 = 6;
    public static final int tenthAttrsIndex7 = 7;
    public static final int tenthAttrsIndex8 = 8;
    public static final int tenthAttrsIndex9 = 9;
    public static final int tenthAttrsIndex10 = 10;
    public static final int tenthAttrsIndex11 = 11;
    public static final int tenthAttrsIndex12 = 12;
    public static final int tenthAttrsIndex13 = 13;
    public static final int tenthAttrsIndex14 = 14;
    public static final int tenthAttrsIndex15 = 15;
    public static final int tenthAttrsIndex16 = 16;
    public static final int tenthAttrsIndex17 = 17;

    /**
     * Two ids with constants 0 and 1.
     */
    public static final int[] eleventhAttrs = { 2130903811, 2130903812 } ;

    public static final int eleventhAttrsIndex0 = 0;
    public static final int eleventhAttrsIndex1 = 1;

    /**
     * Two consecutive ids. Position 0, 2130903138, is also the only entry of thirteenthAttrs.
     */
    public static final int[] twelfthAttrs = { 2130903138, 2130903139 } ;

    public static final int twelfthAttrsIndex0 = 0;
    public static final int twelfthAttrsIndex1 = 1;

    /**
     * A single id at position 0, so thirteenthAttrsIndex0 is the only valid index.
     */
    public static final int[] thirteenthAttrs = { 2130903138 } ;

    public static final int thirteenthAttrsIndex0 = 0;

    /**
     * Two ids with constants 0 and 1.
     */
    public static final int[] fourteenthAttrs = { 2130903786, 2130903887 } ;

    public static final int fourteenthAttrsIndex0 = 0;
    public static final int fourteenthAttrsIndex1 = 1;

    /**
     * Three ids with constants 0 to 2.
     */
    public static final int[] fifteenthAttrs = { 16843017, 16843264, 2130903664 } ;

    public static final int fifteenthAttrsIndex0 = 0;
    public static final int fifteenthAttrsIndex1 = 1;
    public static final int fifteenthAttrsIndex2 = 2;

    /**
     * A single id at position 0.
     */
    public static final int[] sixteenthAttrs = { 16843296 } ;

    public static final int sixteenthAttrsIndex0 = 0;

    /**
     * Twenty-one ids at positions 0 to 20. Positions 17 and 18, holding 2130904211 and 2130904214,
     * have no constant.
     */
    public static final int[] seventeenthAttrs = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903128, 2130903129, 2130903479,
            2130903576, 2130903735, 2130903737, 2130903738, 2130903739, 2130903742, 2130903743, 2130904174,
            2130904211, 2130904214, 2130904296, 2130904297 } ;

    public static final int seventeenthAttrsIndex0 = 0;
    public static final int seventeenthAttrsIndex1 = 1;
    public static final int seventeenthAttrsIndex2 = 2;
    public static final int seventeenthAttrsIndex3 = 3;
    public static final int seventeenthAttrsIndex4 = 4;
    public static final int seventeenthAttrsIndex5 = 5;
    public static final int seventeenthAttrsIndex6 = 6;
    public static final int seventeenthAttrsIndex7 = 7;
    public static final int seventeenthAttrsIndex8 = 8;
    public static final int seventeenthAttrsIndex9 = 9;
    public static final int seventeenthAttrsIndex10 = 10;
    public static final int seventeenthAttrsIndex11 = 11;
    public static final int seventeenthAttrsIndex12 = 12;
    public static final int seventeenthAttrsIndex13 = 13;
    public static final int seventeenthAttrsIndex14 = 14;
    public static final int seventeenthAttrsIndex15 = 15;
    public static final int seventeenthAttrsIndex16 = 16;
    /**
     * The numbering jumps from 16 to 19; seventeenthAttrs[19] is 2130904296.
     */
    public static final int seventeenthAttrsIndex19 = 19;
    public static final int seventeenthAttrsIndex20 = 20;

    /**
     * Three ids with constants 0 to 2. The last two also appear in seventhAttrs, at positions 4
     * and 6.
     */
    public static final int[] eighteenthAttrs = { 2130903348, 2130904208, 2130904255 } ;

    public static final int eighteenthAttrsIndex0 = 0;
    public static final int eighteenthAttrsIndex1 = 1;
    public static final int eighteenthAttrsIndex2 = 2;

    /**
     * Ten ids at positions 0 to 9. Positions 0 (16843277) and 5 (2130904041) have no constant.
     */
    public static final int[] nineteenthAttrs = { 16843277, 2130903509, 2130903510, 2130903511, 2130903512, 2130904041, 2130904153, 2130904513,
            2130904514, 2130904515 } ;

    /**
     * The numbering starts at 1, not 0; nineteenthAttrs[1] is 2130903509.
     */
    public static final int nineteenthAttrsIndex1 = 1;
    public static final int nineteenthAttrsIndex2 = 2;
    public static final int nineteenthAttrsIndex3 = 3;
    public static final int nineteenthAttrsIndex4 = 4;
    /**
     * The numbering jumps from 4 to 6; nineteenthAttrs[6] is 2130904153.
     */
    public static final int nineteenthAttrsIndex6 = 6;
    public static final int nineteenthAttrsIndex7 = 7;
    public static final int nineteenthAttrsIndex8 = 8;
    public static final int nineteenthAttrsIndex9 = 9;

    /**
     * Ten ids with a constant for every position from 0 to 9.
     */
    public static final int[] twentiethAttrs = { 16843191, 16843192, 16843193, 16843194, 2130903770, 2130903779, 2130903780, 2130903787,
            2130903788, 2130903792 } ;

    public static final int twentiethAttrsIndex0 = 0;
    public static final int twentiethAttrsIndex1 = 1;
    public static final int twentiethAttrsIndex2 = 2;
    public static final int twentiethAttrsIndex3 = 3;
    public static final int twentiethAttrsIndex4 = 4;
    public static final int twentiethAttrsIndex5 = 5;
    public static final int twentiethAttrsIndex6 = 6;
    public static final int twentiethAttrsIndex7 = 7;
    public static final int twentiethAttrsIndex8 = 8;
    public static final int twentiethAttrsIndex9 = 9;

    /**
     * Twelve ids at positions 0 to 11. Positions 7, 8 and 9 have no constant; they hold
     * 2130904211, 2130904214 and 2130904284.
     */
    public static final int[] twentyFirstAttrs = { 16843237, 2130903189, 2130903350, 2130903352, 2130903353, 2130903354, 2130904174, 2130904211,
            2130904214, 2130904284, 2130904296, 2130904297 } ;

    public static final int twentyFirstAttrsIndex0 = 0;
    public static final int twentyFirstAttrsIndex1 = 1;
    public static final int twentyFirstAttrsIndex2 = 2;
    public static final int twentyFirstAttrsIndex3 = 3;
    public static final int twentyFirstAttrsIndex4 = 4;
    public static final int twentyFirstAttrsIndex5 = 5;
    public static final int twentyFirstAttrsIndex6 = 6;
    /**
     * The numbering jumps from 6 to 10; twentyFirstAttrs[10] is 2130904296 and [11] is 2130904297.
     */
    public static final int twentyFirstAttrsIndex10 = 10;
    public static final int twentyFirstAttrsIndex11 = 11;

    /**
     * Two ids with constants 0 and 1. twentyThirdAttrs holds the same two values in the same
     * order.
     */
    public static final int[] twentySecondAttrs = { 2130903183, 2130904471 } ;

    public static final int twentySecondAttrsIndex0 = 0;
    public static final int twentySecondAttrsIndex1 = 1;

    /**
     * Same values and positions as twentySecondAttrs, but declared as its own array, so each is
     * indexed only through its own constants.
     */
    public static final int[] twentyThirdAttrs = { 2130903183, 2130904471 } ;

    public static final int twentyThirdAttrsIndex0 = 0;
    public static final int twentyThirdAttrsIndex1 = 1;

    /**
     * Two ids with constants 0 and 1. This pair also appears inside several larger arrays here,
     * each time at a different position.
     */
    public static final int[] twentyFourthAttrs = { 2130904211, 2130904214 } ;

    public static final int twentyFourthAttrsIndex0 = 0;
    public static final int twentyFourthAttrsIndex1 = 1;

    /**
     * Three ids with constants 0 to 2. Positions 1 and 2 match those of twentySixthAttrs; only
     * position 0 differs (16843958 here, 16842804 there).
     */
    public static final int[] twentyFifthAttrs = { 16843958, 16844159, 2130903886 } ;

    public static final int twentyFifthAttrsIndex0 = 0;
    public static final int twentyFifthAttrsIndex1 = 1;
    public static final int twentyFifthAttrsIndex2 = 2;

    /**
     * Three ids with constants 0 to 2. Position 0, 16842804, is also position 0 of sixthAttrs and
     * thirtySeventhAttrs.
     */
    public static final int[] twentySixthAttrs = { 16842804, 16844159, 2130903886 } ;

    public static final int twentySixthAttrsIndex0 = 0;
    public static final int twentySixthAttrsIndex1 = 1;
    public static final int twentySixthAttrsIndex2 = 2;

    /**
     * Three ids with constants 0 to 2.
     */
    public static final int[] twentySeventhAttrs = { 2130904033, 2130904301, 2130904420 } ;

    public static final int twentySeventhAttrsIndex0 = 0;
    public static final int twentySeventhAttrsIndex1 = 1;
    public static final int twentySeventhAttrsIndex2 = 2;

    /**
     * A single id at position 0. It equals ninthAttrs[1].
     */
    public static final int[] twentyEighthAttrs = { 2130903945 } ;

    public static final int twentyEighthAttrsIndex0 = 0;

    /**
     * A single id at position 0.
     */
    public static final int[] twentyNinthAttrs = { 2130903145 } ;

    public static final int twentyNinthAttrsIndex0 = 0;

    /**
     * Ten ids with constants 0 to 9. The run skips 2130903479, so position 4 is 2130903478 and
     * position 5 is 2130903480; an id cannot be found by adding the index to the first entry.
     */
    public static final int[] thirtiethAttrs = { 2130903474, 2130903475, 2130903476, 2130903477, 2130903478, 2130903480, 2130903481, 2130903482,
            2130903483, 2130903484 } ;

    public static final int thirtiethAttrsIndex0 = 0;
    public static final int thirtiethAttrsIndex1 = 1;
    public static final int thirtiethAttrsIndex2 = 2;
    public static final int thirtiethAttrsIndex3 = 3;
    public static final int thirtiethAttrsIndex4 = 4;
    public static final int thirtiethAttrsIndex5 = 5;
    public static final int thirtiethAttrsIndex6 = 6;
    public static final int thirtiethAttrsIndex7 = 7;
    public static final int thirtiethAttrsIndex8 = 8;
    public static final int thirtiethAttrsIndex9 = 9;

    /**
     * Eleven ids at positions 0 to 10. Positions 7 and 8, holding 2130904211 and 2130904214, have
     * no constant.
     */
    public static final int[] thirtyFirstAttrs = { 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130904211,
            2130904214, 2130904296, 2130904297 } ;

    public static final int thirtyFirstAttrsIndex0 = 0;
    public static final int thirtyFirstAttrsIndex1 = 1;
    public static final int thirtyFirstAttrsIndex2 = 2;
    public static final int thirtyFirstAttrsIndex3 = 3;
    public static final int thirtyFirstAttrsIndex4 = 4;
    public static final int thirtyFirstAttrsIndex5 = 5;
    public static final int thirtyFirstAttrsIndex6 = 6;
    public static final int thirtyFirstAttrsIndex9 = 9;
    public static final int thirtyFirstAttrsIndex10 = 10;

    /**
     * Eight ids with a constant for every position from 0 to 7.
     */
    public static final int[] thirtySecondAttrs = { 16843039, 2130903078, 2130903101, 2130903125, 2130903128, 2130903129, 2130903576, 2130903952 } ;

    public static final int thirtySecondAttrsIndex0 = 0;
    public static final int thirtySecondAttrsIndex1 = 1;
    public static final int thirtySecondAttrsIndex2 = 2;
    public static final int thirtySecondAttrsIndex3 = 3;
    public static final int thirtySecondAttrsIndex4 = 4;
    public static final int thirtySecondAttrsIndex5 = 5;
    public static final int thirtySecondAttrsIndex6 = 6;
    public static final int thirtySecondAttrsIndex7 = 7;

    /**
     * Twenty-six ids with constants 0 to 25. The run skips 2130904345, so position 22 is
     * 2130904344 and position 23 is 2130904346; base-plus-offset arithmetic fails from position 23
     * onward.
     */
    public static final int[] thirtyThirdAttrs = { 2130904322, 2130904323, 2130904324, 2130904325, 2130904326, 2130904327, 2130904328, 2130904329,
            2130904330, 2130904331, 2130904332, 2130904333, 2130904334, 2130904335, 2130904336, 2130904337,
            2130904338, 2130904339, 2130904340, 2130904341, 2130904342, 2130904343, 2130904344, 2130904346,
            2130904347, 2130904348 } ;

    public static final int thirtyThirdAttrsIndex0 = 0;
    public static final int thirtyThirdAttrsIndex1 = 1;
    public static final int thirtyThirdAttrsIndex2 = 2;
    public static final int thirtyThirdAttrsIndex3 = 3;
    public static final int thirtyThirdAttrsIndex4 = 4;
    public static final int thirtyThirdAttrsIndex5 = 5;
    public static final int thirtyThirdAttrsIndex6 = 6;
    public static final int thirtyThirdAttrsIndex7 = 7;
    public static final int thirtyThirdAttrsIndex8 = 8;
    public static final int thirtyThirdAttrsIndex9 = 9;
    public static final int thirtyThirdAttrsIndex10 = 10;
    public static final int thirtyThirdAttrsIndex11 = 11;
    public static final int thirtyThirdAttrsIndex12 = 12;
    public static final int thirtyThirdAttrsIndex13 = 13;
    public static final int thirtyThirdAttrsIndex14 = 14;
    public static final int thirtyThirdAttrsIndex15 = 15;
    public static final int thirtyThirdAttrsIndex16 = 16;
    public static final int thirtyThirdAttrsIndex17 = 17;
    public static final int thirtyThirdAttrsIndex18 = 18;
    public static final int thirtyThirdAttrsIndex19 = 19;
    public static final int thirtyThirdAttrsIndex20 = 20;
    public static final int thirtyThirdAttrsIndex21 = 21;
    public static final int thirtyThirdAttrsIndex22 = 22;
    public static final int thirtyThirdAttrsIndex23 = 23;
    public static final int thirtyThirdAttrsIndex24 = 24;
    public static final int thirtyThirdAttrsIndex25 = 25;

    /**
     * Sixteen ids at positions 0 to 15. Constants exist for positions 0 to 10, 12 and 14 only, so
     * positions 11, 13 and 15 can only be reached by a literal position.
     */
    public static final int[] thirtyFourthAttrs = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903653, 2130903662, 2130904354, 2130904388 } ;

    public static final int thirtyFourthAttrsIndex0 = 0;
    public static final int thirtyFourthAttrsIndex1 = 1;
    public static final int thirtyFourthAttrsIndex2 = 2;
    public static final int thirtyFourthAttrsIndex3 = 3;
    public static final int thirtyFourthAttrsIndex4 = 4;
    public static final int thirtyFourthAttrsIndex5 = 5;
    public static final int thirtyFourthAttrsIndex6 = 6;
    public static final int thirtyFourthAttrsIndex7 = 7;
    public static final int thirtyFourthAttrsIndex8 = 8;
    public static final int thirtyFourthAttrsIndex9 = 9;
    public static final int thirtyFourthAttrsIndex10 = 10;
    /**
     * The numbering jumps from 10 to 12; thirtyFourthAttrs[12] is 2130903653.
     */
    public static final int thirtyFourthAttrsIndex12 = 12;
    public static final int thirtyFourthAttrsIndex14 = 14;

    /**
     * A single id at position 0.
     */
    public static final int[] thirtyFifthAttrs = { 2130904386 } ;

    public static final int thirtyFifthAttrsIndex0 = 0;

    /**
     * Sixty-five ids at positions 0 to 64, the largest group here. Positions 55 and 56, holding
     * 2130904211 and 2130904214, have no constant.
     */
    public static final int[] thirtySixthAttrs = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130903158, 2130903159, 2130903160, 2130903161,
            2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903485,
            2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903583, 2130903584, 2130903585,
            2130903586, 2130903587, 2130903588, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599,
            2130903600, 2130903601, 2130903605, 2130903712, 2130903713, 2130903714, 2130903715, 2130903726,
            2130903727, 2130903728, 2130903729, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083,
            2130904111, 2130904112, 2130904113, 2130904138, 2130904139, 2130904140, 2130904211, 2130904214,
            2130904276, 2130904277, 2130904278, 2130904279, 2130904280, 2130904306, 2130904307, 2130904308 } ;

    public static final int thirtySixthAttrsIndex0 = 0;
    public static final int thirtySixthAttrsIndex1 = 1;
    public static final int thirtySixthAttrsIndex2 = 2;
    public static final int thirtySixthAttrsIndex3 = 3;
    public static final int thirtySixthAttrsIndex4 = 4;
    public static final int thirtySixthAttrsIndex5 = 5;
    public static final int thirtySixthAttrsIndex6 = 6;
    public static final int thirtySixthAttrsIndex7 = 7;
    public static final int thirtySixthAttrsIndex8 = 8;
    public static final int thirtySixthAttrsIndex9 = 9;
    public static final int thirtySixthAttrsIndex10 = 10;
    public static final int thirtySixthAttrsIndex11 = 11;
    public static final int thirtySixthAttrsIndex12 = 12;
    public static final int thirtySixthAttrsIndex13 = 13;
    public static final int thirtySixthAttrsIndex14 = 14;
    public static final int thirtySixthAttrsIndex15 = 15;
    public static final int thirtySixthAttrsIndex16 = 16;
    public static final int thirtySixthAttrsIndex17 = 17;
    public static final int thirtySixthAttrsIndex18 = 18;
    public static final int thirtySixthAttrsIndex19 = 19;
    public static final int thirtySixthAttrsIndex20 = 20;
    public static final int thirtySixthAttrsIndex21 = 21;
    public static final int thirtySixthAttrsIndex22 = 22;
    public static final int thirtySixthAttrsIndex23 = 23;
    public static final int thirtySixthAttrsIndex24 = 24;
    public static final int thirtySixthAttrsIndex25 = 25;
    public static final int thirtySixthAttrsIndex26 = 26;
    public static final int thirtySixthAttrsIndex27 = 27;
    public static final int thirtySixthAttrsIndex28 = 28;
    public static final int thirtySixthAttrsIndex29 = 29;
    public static final int thirtySixthAttrsIndex30 = 30;
    public static final int thirtySixthAttrsIndex31 = 31;
    public static final int thirtySixthAttrsIndex32 = 32;
    public static final int thirtySixthAttrsIndex33 = 33;
    public static final int thirtySixthAttrsIndex34 = 34;
    public static final int thirtySixthAttrsIndex35 = 35;
    public static final int thirtySixthAttrsIndex36 = 36;
    public static final int thirtySixthAttrsIndex37 = 37;
    public static final int thirtySixthAttrsIndex38 = 38;
    public static final int thirtySixthAttrsIndex39 = 39;
    public static final int thirtySixthAttrsIndex40 = 40;
    public static final int thirtySixthAttrsIndex41 = 41;
    public static final int thirtySixthAttrsIndex42 = 42;
    public static final int thirtySixthAttrsIndex43 = 43;
    public static final int thirtySixthAttrsIndex44 = 44;
    public static final int thirtySixthAttrsIndex45 = 45;
    public static final int thirtySixthAttrsIndex46 = 46;
    public static final int thirtySixthAttrsIndex47 = 47;
    public static final int thirtySixthAttrsIndex48 = 48;
    public static final int thirtySixthAttrsIndex49 = 49;
    public static final int thirtySixthAttrsIndex50 = 50;
    public static final int thirtySixthAttrsIndex51 = 51;
    public static final int thirtySixthAttrsIndex52 = 52;
    public static final int thirtySixthAttrsIndex53 = 53;
    public static final int thirtySixthAttrsIndex54 = 54;
    /**
     * The numbering jumps from 54 to 57; thirtySixthAttrs[57] is 2130904276.
     */
    public static final int thirtySixthAttrsIndex57 = 57;
    public static final int thirtySixthAttrsIndex58 = 58;
    public static final int thirtySixthAttrsIndex59 = 59;
    public static final int thirtySixthAttrsIndex60 = 60;
    public static final int thirtySixthAttrsIndex61 = 61;
    public static final int thirtySixthAttrsIndex62 = 62;
    public static final int thirtySixthAttrsIndex63 = 63;
    public static final int thirtySixthAttrsIndex64 = 64;

    /**
     * Three ids with constants 0 to 2. Position 0 is 16842804, the same value found at position 0
     * of sixthAttrs and twentySixthAttrs.
     */
    public static final int[] thirtySeventhAttrs = { 16842804, 2130903589, 2130903590 } ;

    public static final int thirtySeventhAttrsIndex0 = 0;
    public static final int thirtySeventhAttrsIndex1 = 1;
    public static final int thirtySeventhAttrsIndex2 = 2;
}

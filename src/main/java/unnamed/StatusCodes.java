/*
 * Defines integer status codes as public static final constants, each named after its own value,
 * so the names add no meaning beyond the number. Declarations are interleaved rather than sorted,
 * which hides the gaps. The values fill -100 to -90, 0 to 9, 800 to 857, 870 to 883, 900 to 903,
 * 1010 to 1013 and 1020 to 1028, plus 1000, 1800 and 2001 to 2003.
 */
package unnamed;

public class StatusCodes {
    /**
     * These are compile-time constants that callers inline, so a changed value takes effect only
     * after every user is recompiled.
     */
    public static final int CODE_818 = 818;
    public static final int CODE_880 = 880;
    public static final int CODE_819 = 819;
    public static final int CODE_881 = 881;
    public static final int CODE_820 = 820;
    public static final int CODE_882 = 882;
    public static final int CODE_821 = 821;
    public static final int CODE_883 = 883;
    public static final int CODE_822 = 822;
    public static final int CODE_900 = 900;
    public static final int CODE_823 = 823;
    public static final int CODE_901 = 901;
    public static final int CODE_824 = 824;
    public static final int CODE_902 = 902;
    public static final int CODE_825 = 825;
    public static final int CODE_903 = 903;
    public static final int CODE_826 = 826;
    /**
     * 1000 stands alone; the next values up are 1010 to 1013, declared alongside the 820s.
     */
    public static final int CODE_1000 = 1000;
    public static final int CODE_827 = 827;
    public static final int CODE_1010 = 1010;
    public static final int CODE_828 = 828;
    public static final int CODE_1011 = 1011;
    public static final int CODE_829 = 829;
    public static final int CODE_1012 = 1012;
    public static final int CODE_830 = 830;
    public static final int CODE_1013 = 1013;
    public static final int CODE_831 = 831;
    /**
     * 1800 is the only value between 1028 and 2001.
     */
    public static final int CODE_1800 = 1800;
    public static final int CODE_836 = 836;
    public static final int CODE_1020 = 1020;
    public static final int CODE_837 = 837;
    public static final int CODE_1021 = 1021;
    public static final int CODE_838 = 838;
    public static final int CODE_1022 = 1022;
    public static final int CODE_839 = 839;
    public static final int CODE_1023 = 1023;
    public static final int CODE_840 = 840;
    public static final int CODE_1024 = 1024;
    public static final int CODE_841 = 841;
    public static final int CODE_1025 = 1025;
    public static final int CODE_842 = 842;
    public static final int CODE_1026 = 1026;
    public static final int CODE_843 = 843;
    public static final int CODE_1027 = 1027;
    public static final int CODE_844 = 844;
    public static final int CODE_1028 = 1028;
    public static final int CODE_845 = 845;
    /**
     * The negative codes run from -100 up to -90 without gaps, interleaved with the 840s and 850s
     * and with 0 to 9.
     */
    public static final int CODE_NEG_100 = -100;
    public static final int CODE_846 = 846;
    public static final int CODE_NEG_99 = -99;
    public static final int CODE_847 = 847;
    public static final int CODE_NEG_98 = -98;
    /**
     * CODE_0 equals the default int value, so an int field that was never assigned compares equal
     * to it.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_848 = 848;
    public static final int CODE_NEG_97 = -97;
    public static final int CODE_1 = 1;
    public static final int CODE_849 = 849;
    public static final int CODE_NEG_96 = -96;
    public static final int CODE_2 = 2;
    public static final int CODE_850 = 850;
    public static final int CODE_NEG_95 = -95;
    public static final int CODE_3 = 3;
    public static final int CODE_851 = 851;
    public static final int CODE_NEG_94 = -94;
    public static final int CODE_4 = 4;
    public static final int CODE_852 = 852;
    public static final int CODE_NEG_93 = -93;
    public static final int CODE_5 = 5;
    public static final int CODE_853 = 853;
    public static final int CODE_NEG_92 = -92;
    public static final int CODE_6 = 6;
    public static final int CODE_854 = 854;
    public static final int CODE_NEG_91 = -91;
    public static final int CODE_7 = 7;
    public static final int CODE_855 = 855;
    public static final int CODE_NEG_90 = -90;
    public static final int CODE_8 = 8;
    public static final int CODE_856 = 856;
    /**
     * 2001 to 2003 are the highest values declared.
     */
    public static final int CODE_2001 = 2001;
    public static final int CODE_9 = 9;
    public static final int CODE_857 = 857;
    public static final int CODE_2002 = 2002;
    /**
     * The lines below fill 800 to 817 and 832 to 835, completing the 800 to 857 run begun above.
     */
    public static final int CODE_800 = 800;
    public static final int CODE_811 = 811;
    public static final int CODE_2003 = 2003;
    public static final int CODE_801 = 801;
    public static final int CODE_812 = 812;
    public static final int CODE_802 = 802;
    public static final int CODE_832 = 832;
    public static final int CODE_803 = 803;
    public static final int CODE_833 = 833;
    public static final int CODE_804 = 804;
    public static final int CODE_834 = 834;
    public static final int CODE_805 = 805;
    public static final int CODE_835 = 835;
    public static final int CODE_806 = 806;
    /**
     * 870 to 879 are declared from here; 880 to 883 appear near the top of the class.
     */
    public static final int CODE_870 = 870;
    public static final int CODE_807 = 807;
    public static final int CODE_871 = 871;
    public static final int CODE_808 = 808;
    public static final int CODE_872 = 872;
    public static final int CODE_809 = 809;
    public static final int CODE_873 = 873;
    public static final int CODE_810 = 810;
    public static final int CODE_874 = 874;
    public static final int CODE_813 = 813;
    public static final int CODE_875 = 875;
    public static final int CODE_814 = 814;
    public static final int CODE_876 = 876;
    public static final int CODE_815 = 815;
    public static final int CODE_877 = 877;
    public static final int CODE_816 = 816;
    public static final int CODE_878 = 878;
    /**
     * No two constants share a value, so a switch over these codes has no duplicate case labels.
     */
    public static final int CODE_817 = 817;
    public static final int CODE_879 = 879;
}

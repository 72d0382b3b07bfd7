package app;

/**
 * Ids of the data-binding variables and bindable properties. A binding's setVariable and
 * notifyPropertyChanged use these numbers: 0 is every property, 74 the model of a list item,
 * 151 the view (activity, fragment or custom view) the layout calls back, 154 the view model.
 * fragment shares 151 with view: the fragment bases set it and the fragment layouts read it there.
 */
public class BR {
    public static final int _all = 0;
    public static final int model = 74;
    public static final int fragment = 151;
    public static final int view = 151;
    public static final int viewModel = 154;
    public static final int accidentModel = 155;
    public static final int carHistory = 156;
    public static final int carName = 157;
    public static final int carNumber = 158;
    public static final int detail = 159;
    public static final int dialogFragment = 160;
    public static final int editListener = 161;
    public static final int firstListener = 162;
    public static final int firstText = 163;
    public static final int footer = 164;
    public static final int handler = 165;
    public static final int hasItems = 166;
    public static final int item = 167;
    public static final int itemPosition = 168;
    public static final int labelValue = 169;
    public static final int lifecycleOwner = 170;
    public static final int listener = 171;
    public static final int loaded = 172;
    public static final int loading = 173;
    public static final int message = 174;
    public static final int partDisplay = 175;
    public static final int partsMapper = 176;
    public static final int percent = 177;
    public static final int popup = 178;
    public static final int position = 179;
    public static final int presenter = 180;
    public static final int repairInfo = 181;
    public static final int secondLabel = 182;
    public static final int secondListener = 183;
    public static final int secondText = 184;
    public static final int subtitle = 185;
    public static final int text = 186;
    public static final int timeInfo = 187;
    public static final int title = 188;
    public static final int title2 = 189;
    public static final int titleText = 190;
    public static final int toastType = 191;
    public static final int topText = 192;
    public static final int typeMap = 193;
}

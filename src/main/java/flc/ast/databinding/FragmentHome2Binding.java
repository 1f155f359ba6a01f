package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentHome2Binding extends ViewDataBinding {

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final ImageView imageKind;

    @NonNull
    public final TextView kindCardC;

    @NonNull
    public final TextView kindCardD;

    @NonNull
    public final TextView kindCardE;

    @NonNull
    public final TextView kindCardF;

    @NonNull
    public final TextView kindCardG;

    @NonNull
    public final TextView kindCardH;

    @NonNull
    public final TextView kindCardI;

    @NonNull
    public final TextView kindCardJ;

    @NonNull
    public final TextView kindCardK;

    @NonNull
    public final TextView kindCardL;

    @NonNull
    public final TextView kindCardM;

    @NonNull
    public final TextView kindCardN;

    @NonNull
    public final TextView kindCardO;

    @NonNull
    public final TextView kindCardP;

    @NonNull
    public final TextView kindCardQ;

    @NonNull
    public final TextView kindCardR;

    @NonNull
    public final TextView kindCardS;

    @NonNull
    public final TextView kindCardT;

    @NonNull
    public final TextView kindCardU;

    @NonNull
    public final TextView kindCardV;

    @NonNull
    public final TextView kindCardW;

    @NonNull
    public final TextView kindCardX;

    @NonNull
    public final TextView kindCardY;

    @NonNull
    public final TextView kindCardZ;

    @NonNull
    public final LinearLayout layoutComicMake;

    @NonNull
    public final LinearLayout layoutFixPhotos;

    @NonNull
    public final LinearLayout layoutOnePuzzle;

    @NonNull
    public final LinearLayout layoutPictureEdit;

    @NonNull
    public final LinearLayout layoutPictureEffects;

    @NonNull
    public final LinearLayout layoutWaterColor;

    @NonNull
    public final StkEvent1Container statView1;

    @NonNull
    public final StkEvent1Container statView5;

    @NonNull
    public final TextView titleText;

    protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bannerView, ImageView imageKind, TextView kindCardC, TextView kindCardD,
            TextView kindCardE, TextView kindCardF, TextView kindCardG, TextView kindCardH,
            TextView kindCardI, TextView kindCardJ, TextView kindCardK, TextView kindCardL,
            TextView kindCardM, TextView kindCardN, TextView kindCardO, TextView kindCardP,
            TextView kindCardQ, TextView kindCardR, TextView kindCardS, TextView kindCardT,
            TextView kindCardU, TextView kindCardV, TextView kindCardW, TextView kindCardX,
            TextView kindCardY, TextView kindCardZ, LinearLayout layoutComicMake,
            LinearLayout layoutFixPhotos, LinearLayout layoutOnePuzzle,
            LinearLayout layoutPictureEdit, LinearLayout layoutPictureEffects,
            LinearLayout layoutWaterColor, StkEvent1Container statView1,
            StkEvent1Container statView5, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.imageKind = imageKind;
        this.kindCardC = kindCardC;
        this.kindCardD = kindCardD;
        this.kindCardE = kindCardE;
        this.kindCardF = kindCardF;
        this.kindCardG = kindCardG;
        this.kindCardH = kindCardH;
        this.kindCardI = kindCardI;
        this.kindCardJ = kindCardJ;
        this.kindCardK = kindCardK;
        this.kindCardL = kindCardL;
        this.kindCardM = kindCardM;
        this.kindCardN = kindCardN;
        this.kindCardO = kindCardO;
        this.kindCardP = kindCardP;
        this.kindCardQ = kindCardQ;
        this.kindCardR = kindCardR;
        this.kindCardS = kindCardS;
        this.kindCardT = kindCardT;
        this.kindCardU = kindCardU;
        this.kindCardV = kindCardV;
        this.kindCardW = kindCardW;
        this.kindCardX = kindCardX;
        this.kindCardY = kindCardY;
        this.kindCardZ = kindCardZ;
        this.layoutComicMake = layoutComicMake;
        this.layoutFixPhotos = layoutFixPhotos;
        this.layoutOnePuzzle = layoutOnePuzzle;
        this.layoutPictureEdit = layoutPictureEdit;
        this.layoutPictureEffects = layoutPictureEffects;
        this.layoutWaterColor = layoutWaterColor;
        this.statView1 = statView1;
        this.statView5 = statView5;
        this.titleText = titleText;
    }
}

package app.files.detect;

import android.content.Context;

import app.StringDecoder;
import app.startup2.StringIds;

public final class LocalizedStrings {

    public static final Action instance = new Action();

    public static final class Action {

        public Action() {
        }

        public String localize(Context ctx, String type) {
            if (ctx == null) return type;
            int resourceId;
            // Keys are matched by hash first, then by the decoded text; unknown keys are returned unchanged.
            switch (type.hashCode()) {
                case -2120675329:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus2120675329;
                    break;
                case -2038615522:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus2038615522;
                    break;
                case -1915149847:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1915149847;
                    break;
                case -1908562493:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1908562493;
                    break;
                case -1891145135:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1891145135;
                    break;
                case -1811685190:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1811685190;
                    break;
                case -1755907144:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1755907144;
                    break;
                case -1754663749:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1754663749;
                    break;
                case -1700047207:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1700047207;
                    break;
                case -1669110557:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1669110557;
                    break;
                case -1483956085:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1483956085;
                    break;
                case -1343238371:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1343238371;
                    break;
                case -1020867756:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus1020867756;
                    break;
                case -846336950:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus846336950;
                    break;
                case -823447921:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus823447921;
                    break;
                case -813237949:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus813237949;
                    break;
                case -810275024:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus810275024;
                    break;
                case -809692330:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus809692330;
                    break;
                case -809561566:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus809561566;
                    break;
                case -449530899:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus449530899;
                    break;
                case -448647272:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus448647272;
                    break;
                case -285965560:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus285965560;
                    break;
                case -281739383:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus281739383;
                    break;
                case -279051337:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus279051337;
                    break;
                case -244196304:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus244196304;
                    break;
                case -166766955:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus166766955;
                    break;
                case -166089302:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus166089302;
                    break;
                case -153571307:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus153571307;
                    break;
                case -152509819:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus152509819;
                    break;
                case -133473494:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabelMinus133473494;
                    break;
                case 97772937:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel97772937;
                    break;
                case 117450501:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel117450501;
                    break;
                case 181630330:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel181630330;
                    break;
                case 541284364:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel541284364;
                    break;
                case 624412687:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel624412687;
                    break;
                case 757332242:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel757332242;
                    break;
                case 757601913:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel757601913;
                    break;
                case 764748798:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel764748798;
                    break;
                case 776638238:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel776638238;
                    break;
                case 1056668679:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1056668679;
                    break;
                case 1125198671:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1125198671;
                    break;
                case 1193342910:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1193342910;
                    break;
                case 1199283497:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1199283497;
                    break;
                case 1205232350:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1205232350;
                    break;
                case 1242143981:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1242143981;
                    break;
                case 1308528162:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1308528162;
                    break;
                case 1327564487:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1327564487;
                    break;
                case 1432927599:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1432927599;
                    break;
                case 1472023453:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1472023453;
                    break;
                case 1487570293:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1487570293;
                    break;
                case 1557988616:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1557988616;
                    break;
                case 1714691271:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1714691271;
                    break;
                case 1727614557:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1727614557;
                    break;
                case 1774829608:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1774829608;
                    break;
                case 1916975694:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1916975694;
                    break;
                case 1945591845:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel1945591845;
                    break;
                case 2016438951:
                    if (!type.equals(StringDecoder.decode(""))) return type;
                    resourceId = StringIds.typeLabel2016438951;
                    break;
                default:
                    return type;
            }
            String s = ctx.getString(resourceId);
            if (s != null) return s;
            else return type;
        }

    }
}

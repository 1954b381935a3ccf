package app.core.base.startup3.filetype;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.StringDecoder;
import app.startup3.StringIds;

/**
 * Holds the resolver that turns error keys into localized messages.
 */
public final class IoUtils3 {

    /** Shared resolver instance. */
    public static final Resolver RESOLVER = new Resolver(null);

    /** A table mapping error keys to their localized string. */
    public static final class Resolver {

        public Resolver() {}

        public Resolver(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the localized text for a known key, or the key itself when
         * there is no context or the key is unknown.
         */
        public final String resolve(final Context context, final String error) {
            Intrinsics.checkNotNull(error, StringDecoder.decode(""));

            if (context == null) { return error; }

            int resourceId;
            String resource;
            lookup: {
                switch (error.hashCode()) {
                    case -2120675329:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN2120675329;
                        break lookup;
                    case -2038615522:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN2038615522;
                        break lookup;
                    case -1915149847:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1915149847;
                        break lookup;
                    case -1908562493:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1908562493;
                        break lookup;
                    case -1891145135:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1891145135;
                        break lookup;
                    case -1811685190:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1811685190;
                        break lookup;
                    case -1755907144:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1755907144;
                        break lookup;
                    case -1754663749:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1754663749;
                        break lookup;
                    case -1700047207:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1700047207;
                        break lookup;
                    case -1669110557:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1669110557And1727614557;
                        break lookup;
                    case -1483956085:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1483956085;
                        break lookup;
                    case -1343238371:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1343238371;
                        break lookup;
                    case -1020867756:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1020867756;
                        break lookup;
                    case -846336950:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN846336950;
                        break lookup;
                    case -823447921:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN823447921;
                        break lookup;
                    case -813237949:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN813237949;
                        break lookup;
                    case -810275024:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN810275024;
                        break lookup;
                    case -809692330:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN809692330;
                        break lookup;
                    case -809561566:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN809561566;
                        break lookup;
                    case -449530899:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN449530899;
                        break lookup;
                    case -448647272:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN448647272;
                        break lookup;
                    case -285965560:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN285965560;
                        break lookup;
                    case -281739383:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN281739383;
                        break lookup;
                    case -279051337:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN279051337;
                        break lookup;
                    case -244196304:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN244196304;
                        break lookup;
                    case -166766955:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN166766955;
                        break lookup;
                    case -166089302:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN166089302;
                        break lookup;
                    case -153571307:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN153571307;
                        break lookup;
                    case -152509819:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN152509819;
                        break lookup;
                    case -133473494:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN133473494;
                        break lookup;
                    case 97772937:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message97772937;
                        break lookup;
                    case 117450501:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message117450501;
                        break lookup;
                    case 181630330:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message181630330;
                        break lookup;
                    case 541284364:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message541284364;
                        break lookup;
                    case 624412687:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message624412687;
                        break lookup;
                    case 757332242:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message757332242;
                        break lookup;
                    case 757601913:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message757601913;
                        break lookup;
                    case 764748798:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message764748798;
                        break lookup;
                    case 776638238:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message776638238;
                        break lookup;
                    case 1056668679:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1056668679;
                        break lookup;
                    case 1125198671:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1125198671;
                        break lookup;
                    case 1193342910:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1193342910;
                        break lookup;
                    case 1199283497:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1199283497;
                        break lookup;
                    case 1205232350:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1205232350;
                        break lookup;
                    case 1242143981:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1242143981;
                        break lookup;
                    case 1308528162:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1308528162;
                        break lookup;
                    case 1327564487:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1327564487;
                        break lookup;
                    case 1432927599:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1432927599;
                        break lookup;
                    case 1472023453:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1472023453;
                        break lookup;
                    case 1487570293:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1487570293;
                        break lookup;
                    case 1557988616:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1557988616;
                        break lookup;
                    case 1714691271:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1714691271;
                        break lookup;
                    case 1727614557:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.messageN1669110557And1727614557;
                        break lookup;
                    case 1774829608:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1774829608;
                        break lookup;
                    case 1916975694:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1916975694;
                        break lookup;
                    case 1945591845:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message1945591845;
                        break lookup;
                    case 2016438951:
                        if (!error.equals(StringDecoder.decode(""))) {
                            break;
                        }
                        resourceId = StringIds.message2016438951;
                        break lookup;
                    default:
                        break;
                }
                // Unknown key: fall back to the key itself
                resource = null;
                return resource != null ? resource : error;
            }
            resource = context.getString(resourceId);
            return resource != null ? resource : error;
        }
    }
}

package app.about;

import java.util.ArrayList;
import java.util.Iterator;

import app.StringDecoder;

import app.alias.item.CleanItem;
import app.alias.item.CacheItem;

import kotlin.jvm.internal.Intrinsics;

public final class AliasDao {
    // Folds the items into at most three groups (others, primary, secondary); the first item of
    // each kind becomes the group and later ones add their sub-items and size to it.
    public static final ArrayList<CacheItem> mergeGroups(ArrayList<CacheItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        ArrayList<CacheItem> result = new ArrayList<>();
        CacheItem others = null;
        CacheItem primary = null;
        CacheItem secondary = null;
        Iterator<CacheItem> it = items.iterator();
        while (it.hasNext()) {
            CacheItem item = it.next();
            if (FileTypeResolver.INSTANCE.isCode131Or137Or145(item.code)) {
                if (primary == null) {
                    item.title = StringDecoder.decode("");
                    primary = item;
                } else {
                    ArrayList<CleanItem> arrayList = item.items;
                    if (arrayList != null) {
                        ArrayList<CleanItem> arrayList2 = primary.items;
                        if (arrayList2 != null) {
                            arrayList2.addAll(arrayList);
                        }
                    }
                    primary.size += item.size;
                }
            } else if (FileTypeResolver.INSTANCE.isCode138Or140(item.code)) {
                if (secondary == null) {
                    item.title = StringDecoder.decode("");
                    secondary = item;
                } else {
                    ArrayList<CleanItem> arrayList3 = item.items;
                    if (arrayList3 != null) {
                        ArrayList<CleanItem> arrayList4 = secondary.items;
                        if (arrayList4 != null) {
                            arrayList4.addAll(arrayList3);
                        }
                    }
                    secondary.size += item.size;
                }
            } else if (others == null) {
                item.title = StringDecoder.decode("");
                others = item;
            } else {
                ArrayList<CleanItem> arrayList5 = item.items;
                if (arrayList5 != null) {
                    ArrayList<CleanItem> arrayList6 = others.items;
                    if (arrayList6 != null) {
                        arrayList6.addAll(arrayList5);
                    }
                }
                others.size += item.size;
            }
        }
        if (others != null) {
            result.add(others);
        }
        if (primary != null) {
            result.add(primary);
        }
        if (secondary != null) {
            result.add(secondary);
        }
        return result;
    }

    // Maps a result code to its text; unknown codes return the fallback as a string.
    public static final String codeToText(Integer code, String fallback) {
        String textKey;
        if (code == null || code.intValue() != 1000) {
            if (code == null || code.intValue() != 1001) {
                if (code == null || code.intValue() != 1002) {
                    if (code == null || code.intValue() != 1003) {
                        if (code == null || code.intValue() != 1023) {
                            if (code == null || code.intValue() != 1004) {
                                if (code == null || code.intValue() != 1027) {
                                    if (code == null || code.intValue() != 1006) {
                                        if (code == null || code.intValue() != 1007) {
                                            if (code == null || code.intValue() != 1035) {
                                                if (code == null || code.intValue() != 1037) {
                                                    if (code == null || code.intValue() != 1036) {
                                                        if (code == null || code.intValue() != 1008) {
                                                            if (code == null || code.intValue() != 1009) {
                                                                if (code == null || code.intValue() != 1010) {
                                                                    if (code == null || code.intValue() != 1015) {
                                                                        if (code == null || code.intValue() != 1012) {
                                                                            if (code == null || code.intValue() != 1013) {
                                                                                if (code == null || code.intValue() != 1030) {
                                                                                    if (code == null || code.intValue() != 1031) {
                                                                                        if (code == null || code.intValue() != 1032) {
                                                                                            if (code == null || code.intValue() != 1033) {
                                                                                                if (code == null || code.intValue() != 1034) {
                                                                                                    if (code == null || code.intValue() != 1038) {
                                                                                                        if (code == null || code.intValue() != 1016) {
                                                                                                            if (code == null || code.intValue() != 1017) {
                                                                                                                if (code == null || code.intValue() != 1020) {
                                                                                                                    if (code != null && code.intValue() == 1021) {
                                                                                                                        textKey = "";
                                                                                                                    } else if (code != null && code.intValue() == 1022) {
                                                                                                                        textKey = "";
                                                                                                                    } else if (code != null && code.intValue() == 1024) {
                                                                                                                        textKey = "";
                                                                                                                    } else if (code != null && code.intValue() == 1025) {
                                                                                                                        textKey = "";
                                                                                                                    } else if (code != null && code.intValue() == 1026) {
                                                                                                                        textKey = "";
                                                                                                                    } else if (code != null && code.intValue() == 1028) {
                                                                                                                        textKey = "";
                                                                                                                    } else if (code != null && code.intValue() == 1029) {
                                                                                                                        textKey = "";
                                                                                                                    } else {
                                                                                                                        return String.valueOf(fallback);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    textKey = "";
                                                                                                                }
                                                                                                            } else {
                                                                                                                textKey = "";
                                                                                                            }
                                                                                                        } else {
                                                                                                            textKey = "";
                                                                                                        }
                                                                                                    } else {
                                                                                                        textKey = "";
                                                                                                    }
                                                                                                } else {
                                                                                                    textKey = "";
                                                                                                }
                                                                                            } else {
                                                                                                textKey = "";
                                                                                            }
                                                                                        } else {
                                                                                            textKey = "";
                                                                                        }
                                                                                    } else {
                                                                                        textKey = "";
                                                                                    }
                                                                                } else {
                                                                                    textKey = "";
                                                                                }
                                                                            } else {
                                                                                textKey = "";
                                                                            }
                                                                        } else {
                                                                            textKey = "";
                                                                        }
                                                                    } else {
                                                                        textKey = "";
                                                                    }
                                                                } else {
                                                                    textKey = "";
                                                                }
                                                            } else {
                                                                textKey = "";
                                                            }
                                                        } else {
                                                            textKey = "";
                                                        }
                                                    } else {
                                                        textKey = "";
                                                    }
                                                } else {
                                                    textKey = "";
                                                }
                                            } else {
                                                textKey = "";
                                            }
                                        } else {
                                            textKey = "";
                                        }
                                    } else {
                                        textKey = "";
                                    }
                                } else {
                                    textKey = "";
                                }
                            } else {
                                textKey = "hurghMPt";
                            }
                        } else {
                            textKey = "";
                        }
                    } else {
                        textKey = "";
                    }
                } else {
                    textKey = "";
                }
            } else {
                textKey = "";
            }
        } else {
            textKey = "";
        }
        return StringDecoder.decode(textKey);
    }
}

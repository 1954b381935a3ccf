package com.cynorix.data.db

import Icons.prefs.PrefKeys

abstract class ScanCacheDB2 : PrefKeys()

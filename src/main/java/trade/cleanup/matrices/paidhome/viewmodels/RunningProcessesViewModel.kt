package trade.cleanup.matrices.paidhome.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.GlobalScope
import app.apps.TitledIcon
import app.apps.AppLister

class RunningProcessesViewModel : ViewModel() {

    private val mutableRunningProcesses by lazy { MutableLiveData<List<TitledIcon>>() }
    val runningProcesses: LiveData<List<TitledIcon>> by lazy { mutableRunningProcesses }

    fun refresh(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            val apps = AppLister.INSTANCE.listApps(context)
            mutableRunningProcesses.postValue(apps)
        }
    }
}

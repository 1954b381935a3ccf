package trade.cleanup.matrices.paidhome.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.lifecycle.viewModelScope
import app.apps.TitledIcon
import app.apps.AppLister

class RunningProcessesViewModel : ViewModel() {

    private val mutableRunningProcesses by lazy { MutableLiveData<List<TitledIcon>>() }
    val runningProcesses: LiveData<List<TitledIcon>> by lazy { mutableRunningProcesses }

    fun updateRunningProcesses(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val apps = AppLister.listRunning(context)
            mutableRunningProcesses.postValue(apps)
        }
    }
}

package trade.cleanup.matrices.paidhome.viewmodels

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.GlobalScope
import app.apps.TemperatureReader

class TemperatureViewModel : ViewModel() {

    private val mutableTemperature by lazy { MutableLiveData<Float>() }
    val temperature: LiveData<Float> by lazy { mutableTemperature }

    fun refresh() {
        GlobalScope.launch(Dispatchers.IO) {
            val temp = TemperatureReader.INSTANCE.read()
            mutableTemperature.postValue(temp)
        }
    }

}

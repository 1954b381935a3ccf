package trade.cleanup.matrices.paidhome.viewmodels

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.lifecycle.viewModelScope
import app.apps.TemperatureReader

class TemperatureViewModel : ViewModel() {

    private val mutableTemperature by lazy { MutableLiveData<Float>() }
    val temperature: LiveData<Float> by lazy { mutableTemperature }

    fun updateTemperature() {
        viewModelScope.launch(Dispatchers.IO) {
            val temp = TemperatureReader.read()
            mutableTemperature.postValue(temp)
        }
    }

}

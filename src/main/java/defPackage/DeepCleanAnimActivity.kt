package defPackage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.StringDecoder
import app.ext.common.widget.ViewBindingActivity
import com.blankj.utilcode.util.ToastUtils
import uikit.resources.anim.window.WindowUtil
import app.ui.binding6.LottieCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeepCleanAnimActivity : ViewBindingActivity<LottieCardBinding>() {

    companion object {
        @JvmField
        val EXTRA_NAME = StringDecoder.decode("")

        fun start(context: Context, name: String) {
            val intent = Intent(context, DeepCleanAnimActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), name)
            }
            context.startActivity(intent)
        }
    }

    private var interceptBack:Boolean = true
    private var mScope: CoroutineScope = MainScope()

    override fun onBackPressed() {
        if(interceptBack){
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.animationView?.clearAnimation()
        mScope.cancel()
    }

    override fun inflateBinding(inflater: LayoutInflater): LottieCardBinding {
        return LottieCardBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(binding: LottieCardBinding, savedInstanceState: Bundle?) {
        WindowUtil.configureFullscreen(this@DeepCleanAnimActivity)

        binding.closeButton.setOnClickListener{
            if(interceptBack){
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                finish()
            }
        }

        binding.animationView.setAnimation(StringDecoder.decode(""))
        binding.animationView.playAnimation()

        val name = intent.getStringExtra(EXTRA_NAME).orEmpty()
        mScope.launch{
            delay(3000)
            CacheDetailActivity.launcher.launch(this@DeepCleanAnimActivity, name)
            interceptBack = true
            finish()
        }
    }

}

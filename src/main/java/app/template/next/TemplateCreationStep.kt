package app.template.next

import android.content.Intent
import com.ai.resumemaker.cvmaker.ui.next.NextActivity
import com.ai.resumemaker.cvmaker.ui.template.data.Template
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The step after a template's PDF job has started from NextActivity: the template creation screen
 * opens with the CV and the template, as the purchase screens do after an unlock. The three names
 * are the steps of the professional, fresher and labour branches of NextTemplateCheck.
 */
open class AdConfig(private val activity: NextActivity, private val template: Template) {
    fun CoroutineScope.check() {
        val intent = Intent(activity, TemplateCreationActivity::class.java)
        intent.putExtra("cv", activity.cv)
        intent.putExtra("template", template)
        activity.startActivity(intent)
    }
}

class AdditionalFieldIterator(activity: NextActivity, template: Template) : AdConfig(activity, template)

class LayoutDrawer(activity: NextActivity, template: Template) : AdConfig(activity, template)

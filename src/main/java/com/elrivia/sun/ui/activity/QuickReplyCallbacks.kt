package com.elrivia.sun.ui.activity

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.elrivia.sun.ui.adapter.core.SortedListAdapter

/** The phrase list changed: it is read again and the chat's quick-reply panel is told. */
internal fun QuickReplyControlActivity.phrasesChanged(adapter: SortedListAdapter<ViewDataBinding>) {
    adapter.clear()
    insertPhrase(adapter)
    sendBroadcast(Intent(QuickReplyControlActivity.ACTION_PHRASE_CHANGED).setPackage(packageName))
}

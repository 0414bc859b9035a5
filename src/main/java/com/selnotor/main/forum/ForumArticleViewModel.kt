package com.selnotor.main.forum

import com.selnotor.common.base.BaseViewModel

/** The view model of the forum's article tab, which holds no state yet. */
class ForumArticleViewModel : BaseViewModel()

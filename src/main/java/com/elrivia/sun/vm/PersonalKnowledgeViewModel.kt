package com.elrivia.sun.vm

import com.selnotor.common.base.BaseViewModel

/** The knowledge base screen's view model; its tabs load their own lists. */
class PersonalKnowledgeViewModel : BaseViewModel()

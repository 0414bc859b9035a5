package com.elrivia.sun.live.pull.vm

import com.elrivia.sun.model.live.entity.LivePptPage

/** One page in the PPT panel. */
class LivePPTItemViewModel(val item: LivePptPage)

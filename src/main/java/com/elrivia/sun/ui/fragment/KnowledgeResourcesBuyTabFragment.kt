package com.elrivia.sun.ui.fragment

/** The knowledge base's purchases tab: the resources the doctor bought. */
class KnowledgeResourcesBuyTabFragment : VideoAllFragment() {
    override val type: String
        get() = "ResourcesBuy"
}

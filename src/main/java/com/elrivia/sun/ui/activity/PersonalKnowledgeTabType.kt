package com.elrivia.sun.ui.activity

/** The tabs of the doctor's knowledge base. */
enum class PersonalKnowledgeTabType { Collection, ResourcesBuy }

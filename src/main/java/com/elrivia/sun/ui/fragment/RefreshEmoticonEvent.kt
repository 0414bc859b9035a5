package com.elrivia.sun.ui.fragment

/** Posted when a chat's emoji panel opens: the emoticon pages reload. */
class RefreshEmoticonEvent

package goals

/** The goals list goes by both names; GoalListHandler calls it GoalListFragment. */
typealias GoalListFragment = GoalsListFragment

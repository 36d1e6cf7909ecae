rem Set Date writes the date and time lines here
